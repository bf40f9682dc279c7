/*
 * Opens a tapped photo in the media gallery. It builds a media fetcher that queries only that
 * photo's node by id and marks the same id as selected with the photo gallery entry point. It then
 * launches the gallery over the fragment's host activity, through a launcher taken from the
 * service locator.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.google.common.collect.ImmutableList;

/** Opens the photo tapped in a page's photos tab in the media gallery. */
public final class OnPhotoClickListener {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public OnPhotoClickListener(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPhotoClicked(GraphQLPhoto photo) {
        // The photo's label serves as its id for both the query and the selection.
        String photoId = photo.getLabel();
        MediaFetcherBuilderImpl builder = new MediaFetcherBuilderImpl(new MediaFetcherConstructionRule(NodesMediaQueryProvider.class, new MultiIdQueryParam(ImmutableList.of(photoId))));
        builder.setEntryPoint(FeedEntryPoint.PHOTO_GALLERY);
        builder.setSelectedId(photoId);
        ((MediaGalleryLauncher) ServiceLocator.getInstance(0, 17323, this.fragment.photoListBuilder.injector)).launch(this.fragment.getHostActivity(), builder.build(), null);
    }
}
