package app.livingroom;

import android.view.View;
import com.google.common.collect.ImmutableList;

/** Hands what a media gallery's fetcher loads to its pager. */
public final class FetcherListener implements MediaFetchListener {
    public final MediaGalleryFragment fragment;

    public FetcherListener(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** The items become the adapter's pages and the store's list. */
    public final void onItemsLoaded(ImmutableList items) {
        MediaItemStore store = (MediaItemStore) ServiceLocator.get(2, 17517, this.fragment.componentContext);
        store.items = items;
        if (this.fragment.adapter != null) {
            this.fragment.adapter.setItems(items);
        }
        this.fragment.mediaItems = items;
    }

    /** While the fetcher loads, the lazy loading view shows. */
    public final void onStateChanged(Integer state) {
        // Until the fetcher has completed, the lazy loading view shows.
        MediaGalleryFragment.setLazyViewVisible(this.fragment, !MediaItemType.COMPLETE.equals(state) && !MediaItemType.CLOSED.equals(state));
    }

    @Override
    public void onMediaListChanged(ImmutableList media) {
        onItemsLoaded(media);
    }

    /** The loading view gives way to the gallery's error text. */
    @Override
    public void onFetchError(Integer error) {
        MediaGalleryFragment.setLazyViewVisible(this.fragment, false);
        this.fragment.rootView.findViewById(R.id.media_gallery_error).setVisibility(View.VISIBLE);
    }
}
