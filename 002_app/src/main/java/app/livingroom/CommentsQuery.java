package app.livingroom;

/**
 * Subscribes to the replies created under the comments of one feedback. No file gives the
 * persisted id, so the operation name's hash stands in for it.
 */
public final class CommentsQuery extends SubscriptionQuery {
    public static final String QUERY_NAME = "CommentCreateSubReplySubscription";

    public CommentsQuery() {
        super(QUERY_NAME, ConstantStrings.get(461), QUERY_NAME.hashCode());
    }
}
