/*
 * Litho component that lays out one vertically centered row. The row holds an optional icon
 * drawable on a solid background color, a title that takes the remaining width, and an optional
 * trailing action component.
 */
package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

/**
 * The header of a creative-lab unit: its icon on a colored background, its title and, at the end
 * of the row, the unit's action.
 */
public final class UnitHeader extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component action;

    public UnitHeader() {
        super("UnitHeader");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        // Without an icon, no image or background is added, so backgroundColor has no effect.
        if (this.icon != null) {
            Image iconImage = new Image();
            iconImage.drawable = this.icon;
            Component.getOrCreateCommonProps(iconImage).background(new ColorDrawable(this.backgroundColor));
            row.child(iconImage);
        }
        Text titleText = new Text();
        titleText.text = this.title;
        // With a flexGrow of 1, the title takes up all the free space, which pushes the action to
        // the end of the row.
        Component.getOrCreateCommonProps(titleText).flexGrow(1.0f);
        row.child(titleText);
        // A null action leaves the row with only the icon and the title.
        if (this.action != null) {
            row.child(this.action);
        }
        return row.build();
    }
}
