/*
 * Null-safe lookups of an attachment's media image and that image's URI.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AttachmentImageHelper {
    /**
     * Walks from attachment to media, then image, then URI, and any null step yields the empty
     * string, so the result is never null. The attachment itself must be non-null.
     */
    public static String getImageUrl(GraphQLStoryAttachment graphQLStoryAttachment) {
        GraphQLMedia media = graphQLStoryAttachment.getMedia();
        if (media != null) {
            GraphQLImage image = media.getImage();
            if (image != null) {
                String str = image.getUri();
                if (str != null) {
                    return str;
                }
            }
        }

        return "";
    }

    /**
     * Returns null when the attachment has no media or the media has no image.
     */
    public static GraphQLImage getImage(GraphQLStoryAttachment graphQLStoryAttachment) {
        GraphQLMedia media = graphQLStoryAttachment.getMedia();
        if (media != null) {
            return media.getImage();
        }
        return null;
    }
}
