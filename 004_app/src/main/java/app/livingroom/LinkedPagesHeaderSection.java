/*
 * Lays out a single row in which the bold title grows to fill the width. This puts the count at
 * the row's end, in smaller text with the secondary colour. Both props are marked comparable, so
 * Litho compares them by title and count.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** The header over one of a group's page lists: its title and how many pages the list holds. */
public final class LinkedPagesHeaderSection extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count;

    public LinkedPagesHeaderSection() {
        super("GroupLinkedPagesHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        Text titleText = new Text();
        titleText.text = this.title;
        titleText.textSizePx = c.resources.spToPixels(17.0f);
        titleText.textStyle = android.graphics.Typeface.BOLD;
        // The title's grow takes up the row's spare width, which keeps the count at the end of the
        // row.
        Component.getCommonProps(titleText).flexGrow(1.0f);
        row.child(titleText);
        Text countText = new Text();
        // The count is shown as a plain number. It is 0 when it was never set.
        countText.text = String.valueOf(this.count);
        countText.textSizePx = c.resources.spToPixels(15.0f);
        countText.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.SECONDARY_TEXT);
        row.child(countText);
        Component layout = row.build();
        // Padding goes on the built row: 16dp on both sides and 12dp above. Nothing is set below,
        // so the list that follows sits right under the header.
        Component.getCommonProps(layout).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
        Component.getCommonProps(layout).paddingPx(YogaEdge.TOP, c.resources.dipsToPixels(12.0f));
        return layout;
    }
}
