/*
 * Builds a Column from whichever of body and footer are set, body first. The body section is
 * wrapped in a RecyclerCollection that grows into the space the footer leaves.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;

/**
 * An upsell screen: the body section scrolls and fills the height, the footer stays below it.
 * Either may be null.
 */
public final class UpsellLayout extends Component {
    @Comparable(type = 13)
    public Section body;
    @Comparable(type = 10)
    public Component footer;

    public UpsellLayout() {
        super("UpsellLayout");
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final Column.Builder column = Column.create(componentContext);
        if (this.body != null) {
            final RecyclerCollection list = new RecyclerCollection();
            list.section = this.body;
            // flexGrow 1 lets the list take all the height left after the footer, which pushes the
            // footer to the bottom; with no body, the footer sits at the top of the column.
            Component.getCommonProps(list).flexGrow(1.0f);
            column.child(list);
        }
        if (this.footer != null) {
            column.child(this.footer);
        }
        return column.build();
    }
}
