package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** The order a story's comments are fetched and shown in. */
public enum CommentOrder {
    DEFAULT,
    DEFAULT_ORDER,
    RANKED,
    RANKED_REPLIES,
    RANKED_SUB_REPLIES,
    RECENT_FIRST,
    SECONDARY_ORDER;

    /** The name requests carry for this order. */
    public final String value = name().toLowerCase(java.util.Locale.US);

    /** The key of the comments section's ordering; no file gives one, so it has a key of its own. */
    private static final int ORDERING_KEY = 1234099478;

    /** The order the feedback's comments section asks for; DEFAULT when it names none or an unknown one. */
    public static CommentOrder fromFeedback(GraphQLFeedback feedback) {
        GQLTypeModelWTreeShape1S0000000 section = feedback == null ? null : feedback.getCommentsSection();
        String ordering = section == null ? null : section.AJK(ORDERING_KEY);
        if (ordering != null) {
            for (CommentOrder order : values()) {
                if (order.value.equals(ordering)) {
                    return order;
                }
            }
        }
        return DEFAULT;
    }

    /** Whether the order lists the comments by time, oldest first: it neither ranks them nor puts the recent ones first. */
    public static boolean isChronological(CommentOrder order) {
        return !isRanked(order) && order != RECENT_FIRST;
    }

    /** Whether the order ranks the comments rather than listing them by time. */
    public static boolean isRanked(CommentOrder order) {
        return order == RANKED || order == RANKED_REPLIES || order == RANKED_SUB_REPLIES;
    }
}
