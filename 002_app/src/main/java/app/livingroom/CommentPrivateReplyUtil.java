package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivateReplyStatus;
import com.facebook.graphql.model.GraphQLComment;

/**
 * A comment's private reply: whether its author can be answered in a private message, and how far
 * that reply went. The status field has a key of its own, since no file gives one.
 */
public class CommentPrivateReplyUtil {
    private static final int PRIVATE_REPLY_STATUS_KEY = -1917304574;
    private static final int PRIVATE_REPLY_STATUS_INDEX = 96;

    /** Only a comment with an author and a private reply status can be replied to privately. */
    public static boolean isPrivateReplyEligible(GraphQLComment comment) {
        return comment != null && comment.getActor() != null && getPrivateReplyStatus(comment) != GraphQLPrivateReplyStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    public static GraphQLPrivateReplyStatus getPrivateReplyStatus(GraphQLComment comment) {
        String status = comment.getString(PRIVATE_REPLY_STATUS_KEY, PRIVATE_REPLY_STATUS_INDEX);
        return status == null ? GraphQLPrivateReplyStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : GraphQLPrivateReplyStatus.fromString(status);
    }
}
