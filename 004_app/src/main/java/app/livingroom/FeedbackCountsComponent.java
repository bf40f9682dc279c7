/*
 * Puts countComponent in a row spread with space between its children. When extraComponents is
 * non-null, a nested row of those extras follows, so the count sits at the start and the extras at
 * the end. Left, top and right padding in pixels wrap that row, and showDivider stacks a separator
 * above it in a column. countText separately styles a Text from a FeedbackStyle. Several props,
 * such as feedback, style and most boolean flags, are declared but not read by this layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.List;

/**
 * A story's feedback counts in one row: the count component at the start, the extra components
 * (likes, comments summary) at the end, with a divider above when showDivider is on.
 */
public final class FeedbackCountsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int leftPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int topPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rightPadding;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showAttachments;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isPermalink;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFeedStory;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useCompactLayout;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showDivider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackStyle style;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSocialSummary;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean renderC2CInfo;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component countComponent;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List<Component> extraComponents;

    public FeedbackCountsComponent(Context context) {
        super("FeedbackCountsComponent");
    }

    /** A count's text in the summary's style; 0 in the style leaves the text its own colour or size. */
    static Text countText(CharSequence text, FeedbackStyle style) {
        Text count = new Text();
        count.text = text;
        // Because 0 stands for unset, a fully transparent colour can't be asked for; a style of
        // (0, 42) changes only the size, to 42px.
        if (style != null && style.textColor != 0) {
            count.textColor = style.textColor;
        }
        if (style != null && style.textSizePx != 0) {
            count.textSizePx = style.textSizePx;
        }
        return count;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // SPACE_BETWEEN pushes the first child to the start and the extras row to the end.
        Row.Builder row = Row.create(c).justifyContent(YogaJustify.SPACE_BETWEEN);
        row.child(this.countComponent);
        // A null list adds no extras row, but an empty list still adds an empty one.
        if (this.extraComponents != null) {
            Row.Builder extras = Row.create(c);
            for (Component extra : this.extraComponents) {
                extras.child(extra);
            }
            row.child(extras);
        }
        Component counts = row.build();
        // Padding goes on the built row; bottom padding is never set.
        Component.getCommonProps(counts).paddingPx(YogaEdge.LEFT, this.leftPadding).paddingPx(YogaEdge.TOP, this.topPadding).paddingPx(YogaEdge.RIGHT, this.rightPadding);
        // Without a divider the padded row is returned as it is; with one, the separator sits
        // above it in a column, outside the row's padding.
        if (!this.showDivider) {
            return counts;
        }
        return Column.create(c).child(SeparatorComponent.create(c).build()).child(counts).build();
    }
}
