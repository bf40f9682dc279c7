package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentContext;

/** Whether a photo attachment may get an overlay: one that has a photo. */
public final class PhotoEligibility {
    private PhotoEligibility() {
    }

    public static boolean isEligible(ComponentContext context, StoryAttachmentHolder attachment) {
        return attachment != null && attachment.attachment instanceof GraphQLStoryAttachment
                && ((GraphQLStoryAttachment) attachment.attachment).getMedia() != null;
    }
}
