package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;

/**
 * Picker view callbacks. onItemBound gets the item offset, its position within the page and the
 * page number.
 */
public interface MediaPickerListener {
    void onAttached();

    void onItemBound(int itemOffset, int positionInPage, int page, LocalMediaData localMediaData);

    void onVisibilityChanged(int visibility);

    void onScrolled(int firstVisible, int lastVisible);

    void setCurrentIndex(int i);

    void setEnabled(boolean z);

    void showEmptyState();

    void onLoadingStarted();

    void onLoadingFinished();

    void onSourceChanged(String source, SharedCursorReference sharedCursorReference);

    void onMediaClicked(LocalMediaData localMediaData, int i);

    /** The device has no media to pick; the empty state shows. */
    default void onNoMedia() {
        showEmptyState();
    }

    /** The picker switched between its grid (true) and its carousel. */
    default void onViewModeChanged(boolean isGridMode) {
    }
}
