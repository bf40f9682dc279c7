package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Gallery launches for a story's attachments: every attachment media is known up front, so the
 * gallery fetches exactly those ids and starts at the media of the attachment at the given
 * position, or at the first media when that attachment has none (position -1, for instance).
 */
public final class FlyoutRequestFactory {
    private FlyoutRequestFactory() {
    }

    public static FlyoutRequestBuilder create(List attachments, int position) {
        ImmutableList.Builder media = ImmutableList.builder();
        ImmutableList.Builder ids = ImmutableList.builder();
        String firstId = null;
        String positionId = null;
        for (int i = 0; i < attachments.size(); i++) {
            GraphQLMedia item = getMedia(attachments.get(i));
            if (item == null || item.getId() == null) {
                continue;
            }
            media.add(item);
            ids.add(item.getId());
            if (firstId == null) {
                firstId = item.getId();
            }
            if (i == position) {
                positionId = item.getId();
            }
        }
        FlyoutRequestBuilder builder = new FlyoutRequestBuilder(
                new MediaFetcherConstructionRule(NodesMediaQueryProvider.class, new MultiIdQueryParam(ids.build())));
        builder.setItems(media.build());
        builder.setStartPhotoId(positionId != null ? positionId : firstId);
        builder.hasMore = false;
        return builder;
    }

    /** The attachments are already filtered to what the gallery may show. */
    public static FlyoutRequestBuilder createFiltered(List attachments, int position) {
        return create(attachments, position);
    }

    /** An attachment's media, read as GraphQLStoryAttachment.getMedia() reads it. */
    private static GraphQLMedia getMedia(Object attachment) {
        if (!(attachment instanceof BaseModelWithTree)) {
            return null;
        }
        return (GraphQLMedia) ((BaseModelWithTree) attachment).getTree2(103772132, GraphQLMedia.class, GraphQLMedia.TYPE_TAG, 8);
    }
}
