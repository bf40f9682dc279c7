package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Tells whether two copies of a post's feedback differ in what a reader sees: its likes and
 * comments.
 */
public final class FeedbackComparator {
    private FeedbackComparator() {
    }

    public static boolean hasChanged(GraphQLFeedback before, GraphQLFeedback after, Object options) {
        if (before == after) {
            return false;
        }
        if (before == null || after == null) {
            return true;
        }
        return before.getLikersCount() != after.getLikersCount() || before.getCommentCount() != after.getCommentCount();
    }
}
