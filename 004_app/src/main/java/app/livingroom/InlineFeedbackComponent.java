/*
 * Lays out one padded Text line with a story's reaction count and total comment count, each after
 * its own symbol and formatted by CountFormatter.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A story's reactions and comments counted on one line, shown beside its attachment on a permalink. */
public final class InlineFeedbackComponent extends Component {
    @Comparable(type = 13)
    public GraphQLFeedback feedback;

    public InlineFeedbackComponent(Context context) {
        super("InlineFeedbackComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        CountFormatter formatter = CountFormatter.getInstance(null);
        // With a null feedback the helpers are not called and both counts are 0, so the line still
        // lays out and shows two zeros instead of failing.
        int reactions = this.feedback == null ? 0 : StoryFeedbackHelper.getReactionCount(this.feedback);
        int comments = this.feedback == null ? 0 : StoryFeedbackHelper.getTotalCommentCount(this.feedback);
        Text text = new Text();
        text.text = "\u2665 " + formatter.format(reactions) + "  \uD83D\uDCAC " + formatter.format(comments);
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 8.0F);
        return text;
    }
}
