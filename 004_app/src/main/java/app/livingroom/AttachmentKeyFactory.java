/*
 * Collects the media ids of an attachment's sub-attachments, in their order, into a
 * MultiIdQueryParam. It then pairs that parameter with NodesMediaQueryProvider in a
 * MediaFetcherConstructionRule.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.google.common.collect.ImmutableList;

/** The rule a media fetcher for an attachment's photos is made by: the ids of its sub-attachments' media. */
public final class AttachmentKeyFactory {
    private AttachmentKeyFactory() {
    }

    public static MediaFetcherConstructionRule create(GraphQLStoryAttachment attachment) {
        ImmutableList.Builder ids = ImmutableList.builder();
        ImmutableList subAttachments = attachment.getSubAttachments();
        for (int i = 0; i < subAttachments.size(); i++) {
            GraphQLMedia media = ((GraphQLStoryAttachment) subAttachments.get(i)).getMedia();
            // Sub-attachments with no media, or with media that has no id, are skipped, so the id
            // list can be shorter than the sub-attachment list, or empty.
            if (media != null && media.getId() != null) {
                ids.add(media.getId());
            }
        }
        // ImmutableList rejects null elements, so the null check above also keeps build from
        // failing.
        return new MediaFetcherConstructionRule(NodesMediaQueryProvider.class, new MultiIdQueryParam(ids.build()));
    }
}
