package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryFlags {
    /** Only stories get the flagged part; attachments and other units don't. */
    public static boolean isEligible(StoryAttachmentHolder holder) {
        return holder != null && holder.item instanceof GraphQLStory;
    }
}
