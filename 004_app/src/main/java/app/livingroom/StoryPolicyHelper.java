package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryPolicyHelper {
    /** Units that are not stories are exempt from the visibility policy. */
    public static boolean isExempt(StoryAttachmentHolder holder) {
        return holder == null || !(holder.item instanceof GraphQLStory);
    }
}
