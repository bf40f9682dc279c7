/*
 * Receives media fetch results for the photos feed: onMediaListChanged maps each GraphQLMedia
 * through MediaItemMapper and passes other items through unchanged, then update stores the list as
 * the controller's stories and resets the fragment's adapter helper so the feed redraws.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.google.common.collect.ImmutableList;

/** Puts the media a fetch delivers into the photos feed's story data and redraws the feed. */
public final class AdapterUpdater implements MediaFetchListener {
    public final PhotosFeedDataController controller;

    public AdapterUpdater(PhotosFeedDataController controller) {
        this.controller = controller;
    }

    /** items are the feed's photos, already mapped. */
    public final void update(ImmutableList items) {
        // The new list replaces the stories outright; it is not merged with earlier ones.
        this.controller.controller.stories = items;
        PhotosFeedFragment fragment = this.controller.fragment;
        // Without a fragment or adapter helper, only the data changes and nothing redraws.
        if (fragment != null && fragment.feedAdapterHelper != null) {
            PhotosFeedCoordinator.reset(fragment.feedAdapterHelper);
        }
    }

    @Override
    public final void onMediaListChanged(ImmutableList media) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < media.size(); i++) {
            Object item = media.get(i);
            builder.add(item instanceof GraphQLMedia ? MediaItemMapper.fromModel((GraphQLMedia) item) : item);
        }
        update(builder.build());
    }

    @Override
    public final void onFetchError(Integer error) {
        PhotosFeedFragment fragment = this.controller.fragment;
        // With no fragment attached, the fetch error is dropped unreported.
        if (fragment != null) {
            fragment.errorReporter.report("PhotosFeedDataController", "media fetch failed", error);
        }
    }
}
