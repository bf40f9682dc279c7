/*
 * Renders the story's AHR() value as count text in the given style, but only while
 * showCommentsCount is on.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The comment count in a story's feedback summary, shown when showCommentsCount is on. */
public final class CommentsSummaryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showCommentsCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackStyle style;

    public CommentsSummaryComponent(Context context) {
        super("FeedStoryUFICommentsSummaryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null layout draws nothing, so a missing story or a switched-off flag hides the count
        // entirely rather than showing 0.
        if (this.story == null || !this.showCommentsCount) {
            return null;
        }
        // Uses the same formatting path as CommentsCountComponent, so counts in the same style
        // look alike.
        return FeedbackCountsComponent.countText(Integer.toString(this.story.AHR()), this.style);
    }
}
