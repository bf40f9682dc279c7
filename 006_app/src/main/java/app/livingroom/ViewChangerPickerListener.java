/*
 * Wraps a media picker listener and forwards every call to it unchanged, in the order it arrives.
 * The one exception is a change of view mode, which is also followed by a reset of the current
 * index.
 */
package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.ComponentContext;

/**
 * The picker's callback while the view changer is on: everything goes on to the wrapped
 * callback, and a change between grid and carousel also moves the camera roll back to its first
 * item.
 */
public final class ViewChangerPickerListener implements MediaPickerListener {
    /**
     * Receives every call; this wrapper adds no state of its own.
     */
    public final MediaPickerListener delegate;
    public final ComponentContext context;

    /**
     * The context is only stored here.
     */
    public ViewChangerPickerListener(MediaPickerListener delegate, ComponentContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onAttached() {
        delegate.onAttached();
    }

    @Override
    public void onItemBound(int itemOffset, int positionInPage, int page, LocalMediaData localMediaData) {
        delegate.onItemBound(itemOffset, positionInPage, page, localMediaData);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        delegate.onVisibilityChanged(visibility);
    }

    @Override
    public void onScrolled(int firstVisible, int lastVisible) {
        delegate.onScrolled(firstVisible, lastVisible);
    }

    @Override
    public void setCurrentIndex(int i) {
        delegate.setCurrentIndex(i);
    }

    @Override
    public void setEnabled(boolean z) {
        delegate.setEnabled(z);
    }

    @Override
    public void showEmptyState() {
        delegate.showEmptyState();
    }

    @Override
    public void onLoadingStarted() {
        delegate.onLoadingStarted();
    }

    @Override
    public void onLoadingFinished() {
        delegate.onLoadingFinished();
    }

    @Override
    public void onSourceChanged(String source, SharedCursorReference sharedCursorReference) {
        delegate.onSourceChanged(source, sharedCursorReference);
    }

    @Override
    public void onMediaClicked(LocalMediaData localMediaData, int i) {
        delegate.onMediaClicked(localMediaData, i);
    }

    @Override
    public void onNoMedia() {
        delegate.onNoMedia();
    }

    @Override
    public void onViewModeChanged(boolean isGridMode) {
        // The delegate hears of the new mode first, so it has switched layout before the index
        // moves.
        delegate.onViewModeChanged(isGridMode);
        // Resets to the first item whichever way the mode changed. For example, switching from
        // carousel at item 7 to grid leaves the index at 0.
        delegate.setCurrentIndex(0);
    }
}
