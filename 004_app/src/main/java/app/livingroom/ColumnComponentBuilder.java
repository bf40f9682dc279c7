/*
 * Builds a row with an optional icon beside a column that fills the remaining width. The column
 * holds primaryChild first, then children in list order, and the row centres both on its cross
 * axis.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * An optional icon beside a column: the primary child over the other children. The spacings are
 * in pixels: outer around the whole, inner between the icon and the column.
 */
public final class ColumnComponentBuilder extends Component {
    public List<Component> children;
    public Component icon;
    public Component primaryChild;
    public YogaAlign alignItems;
    public YogaAlign alignSelf;
    public int paddingLeft;
    public int paddingRight;
    public int outerSpacingPx;
    public int innerSpacingPx;

    public ColumnComponentBuilder() {
        super("ColumnComponentBuilder");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // flexGrow(1) lets the column take all the width the icon leaves. A null alignItems keeps
        // the column's default alignment.
        Column.Builder column = Column.create(componentContext).flexGrow(1.0f);
        if (this.alignItems != null) {
            column.alignItems(this.alignItems);
        }
        if (this.primaryChild != null) {
            column.child(this.primaryChild);
        }
        if (this.children != null) {
            for (Component child : this.children) {
                column.child(child);
            }
        }
        // The LEFT and RIGHT paddings take precedence over ALL on those edges. For example,
        // outerSpacingPx 8 with paddingLeft 4 gives 12 on the left and 8 on top and bottom.
        Row.Builder row = Row.create(componentContext)
                .paddingPx(YogaEdge.ALL, this.outerSpacingPx)
                .paddingPx(YogaEdge.LEFT, this.outerSpacingPx + this.paddingLeft)
                .paddingPx(YogaEdge.RIGHT, this.outerSpacingPx + this.paddingRight)
                .alignItems(YogaAlign.CENTER);
        if (this.alignSelf != null) {
            row.alignSelf(this.alignSelf);
        }
        // innerSpacingPx separates the icon from the column only when there is an icon. Without
        // one, the column starts right at the row's padding.
        if (this.icon != null) {
            row.child(this.icon);
            column.paddingPx(YogaEdge.LEFT, this.innerSpacingPx);
        }
        return row.child(column).build();
    }
}
