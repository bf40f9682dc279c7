/*
 * Builds the updates card's header row: a title from the page_admin_feed_updates_title string and,
 * when count is positive, a second text with that count. The row's justification, alignment and
 * two edge values (16 and 10) are set before any child is attached. The finished row node is
 * returned as the layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The updates card's title row: the title with the summed count of the card's items beside it
 * when there are any.
 */
public final class UpdatesCardHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long timestamp;

    public UpdatesCardHeaderComponent(Context context) {
        super("UpdatesCardHeader");
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.applyJustify(YogaJustify.A05);
        row.applyAlignContent(YogaAlign.A03);
        row.setEdgeValue(YogaEdge.A04, 16.0f);
        row.setEdgeValue(YogaEdge.A09, 10.0f);
        // The title gets flex 1, so it fills the spare width and the count text, added after it,
        // sits at the row's end.
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(componentContext);
        titleText.A29(R.string.page_admin_feed_updates_title, 58);
        ((ComponentBuilder) titleText).setFlex(1.0f);
        titleText.A29(-14277082, 48);
        titleText.A28(18.0f, 24);
        row.attachChildNode(titleText.A21());
        // A count of zero or below adds no child, leaving only the title. A count of 12 is shown
        // as the text 12.
        if (this.count > 0) {
            ComponentBuilderCBuilderShape0_0S0300000 countText = TextComponent.create(componentContext);
            countText.A2l(Integer.toString(this.count), 6);
            countText.A29(-9211021, 48);
            countText.A28(14.0f, 24);
            row.attachChildNode(countText.A21());
        }
        // The row builder's node is returned directly; no separate build call is made.
        return row.node;
    }
}
