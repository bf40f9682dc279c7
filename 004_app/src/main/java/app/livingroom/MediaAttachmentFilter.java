package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.ArrayList;
import java.util.List;

/** Keeps the attachments that hold a media, the ones the media gallery can show. */
public final class MediaAttachmentFilter implements AttachmentFilter {
    @Override
    public final List filter(List attachments) {
        List kept = new ArrayList();
        if (attachments == null) {
            return kept;
        }
        for (Object attachment : attachments) {
            if (attachment instanceof GraphQLStoryAttachment && ((GraphQLStoryAttachment) attachment).getMedia() != null) {
                kept.add(attachment);
            }
        }
        return kept;
    }
}
