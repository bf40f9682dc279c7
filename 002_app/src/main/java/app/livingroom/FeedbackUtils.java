package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;

/**
 * Whether a feedback's comments can be paged further in a direction: 1 pages forward (the next
 * page after the end cursor), any other value backward (the page before the start cursor).
 */
public final class FeedbackUtils {
    private FeedbackUtils() {
    }

    public static boolean canLoadMore(GraphQLFeedback feedback, Integer direction) {
        GraphQLPageInfo pageInfo = StoryFeedbackHelper.getPageInfo(feedback);
        if (pageInfo == null || direction == null) {
            return false;
        }
        return direction.intValue() == 1 ? pageInfo.hasNextPage() : pageInfo.hasPreviousPage();
    }

    public static boolean hasMoreComments(GraphQLFeedback feedback, Integer direction) {
        return canLoadMore(feedback, direction);
    }
}
