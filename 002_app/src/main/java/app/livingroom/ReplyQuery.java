package app.livingroom;

/**
 * Subscribes to the comments created on one feedback (comment_create_subscribe). No file gives the
 * persisted id, so the operation name's hash stands in for it.
 */
public final class ReplyQuery extends SubscriptionQuery {
    public static final String QUERY_NAME = "CommentCreateSubscription";

    public ReplyQuery() {
        super(QUERY_NAME, ConstantStrings.get(461), QUERY_NAME.hashCode());
    }
}
