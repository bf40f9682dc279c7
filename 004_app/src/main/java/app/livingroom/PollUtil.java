package app.livingroom;

import com.facebook.graphql.model.GraphQLNode;

/** Reads poll attachments. */
public final class PollUtil {
    private PollUtil() {
    }

    /** Whether node is a poll whose options are pictures (is_visual_poll). */
    public static boolean isVisualPoll(GraphQLNode node) {
        return node != null && node.getBoolean("is_visual_poll".hashCode(), 0);
    }
}
