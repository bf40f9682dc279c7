package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** Which stories' photos are kept out of the photo strips: those with objectionable media. */
public final class ImageTypeUtil extends SponsoredChecker {
    public ImageTypeUtil() {
    }

    public ImageTypeUtil(InjectorLike injector) {
        this();
    }

    /** Whether any photo of the story's attachments is objectionable; a missing story has none. */
    public boolean isExcluded(GraphQLStory story) {
        if (story == null) {
            return false;
        }
        ImmutableList attachments = story.getAttachments();
        for (int i = 0; i < attachments.size(); i++) {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) attachments.get(i);
            if (ObjectionableContentStore.isObjectionableMedia(attachment.getMedia())) {
                return true;
            }
            ImmutableList subAttachments = attachment.getSubAttachments();
            for (int j = 0; j < subAttachments.size(); j++) {
                if (ObjectionableContentStore.isObjectionableMedia(((GraphQLStoryAttachment) subAttachments.get(j)).getMedia())) {
                    return true;
                }
            }
        }
        return false;
    }
}
