package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The address of an attachment's media. */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** The media's url, else its image's uri; null when the attachment has no media. */
    public static String getMediaUrl(GraphQLStoryAttachment attachment) {
        GraphQLMedia media = attachment == null ? null : attachment.getMedia();
        if (media == null) {
            return null;
        }
        if (media.getUrl() != null) {
            return media.getUrl();
        }
        return media.getImage() == null ? null : media.getImage().getUri();
    }
}
