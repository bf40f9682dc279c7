package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Counts and finds comments in a feedback's loaded comment connection (nodes under 241, total
 * count under 259). A comment's replies are the connection of the comment's own feedback.
 */
public final class CommentCounter {
    private static final int NODES = 241;
    private static final int COUNT = 259;

    private CommentCounter() {
    }

    private static ImmutableList loadedComments(GraphQLFeedback feedback) {
        GQLTypeModelWTreeShape1S0000000 connection = feedback == null ? null : feedback.getCanViewerComment();
        ImmutableList nodes = connection == null ? null : connection.getListValue(NODES);
        return nodes == null ? ImmutableList.of() : nodes;
    }

    /** The comment's reply count: the connection total, or its loaded replies when that is larger. */
    public static int getCount(GraphQLComment comment) {
        if (comment == null) {
            return 0;
        }
        GraphQLFeedback feedback = comment.getFeedback();
        GQLTypeModelWTreeShape1S0000000 connection = feedback == null ? null : feedback.getCanViewerComment();
        int total = connection == null ? 0 : connection.getIntValue(COUNT);
        return Math.max(Math.max(total, comment.getReplyCount()), countComments(comment));
    }

    /** The replies loaded under the comment. */
    public static int countComments(GraphQLComment comment) {
        return comment == null ? 0 : loadedComments(comment.getFeedback()).size();
    }

    /** Whether the feedback already holds the comment (same id), as a comment or as a loaded reply. */
    public static boolean containsComment(GraphQLFeedback feedback, GraphQLComment comment) {
        if (feedback == null || comment == null) {
            return false;
        }
        String id = comment.getFallbackId();
        for (Object node : loadedComments(feedback)) {
            GraphQLComment other = (GraphQLComment) node;
            if (other == comment || (id != null && id.equals(other.getFallbackId()))) {
                return true;
            }
            if (other != null && containsComment(other.getFeedback(), comment)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCommentOf(GraphQLFeedback feedback, GraphQLComment comment) {
        return containsComment(feedback, comment);
    }

    /** A reply to another comment rather than a top-level comment. */
    public static boolean isSubReply(GraphQLComment comment) {
        return comment != null && (comment.getParentComment() != null || comment.AHP() > 1);
    }
}
