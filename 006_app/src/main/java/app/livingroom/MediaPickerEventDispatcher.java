/*
 * Implements every abstract method of MediaPickerListener as a no-op, and leaves its two default
 * methods as the interface defines them.
 */
package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;

/**
 * A camera roll listener that ignores every callback; a subclass overrides the ones it acts on.
 */
public abstract class MediaPickerEventDispatcher implements MediaPickerListener {
    @Override
    public void onAttached() {
    }

    @Override
    public void onItemBound(int itemOffset, int positionInPage, int page, LocalMediaData localMediaData) {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public void onScrolled(int firstVisible, int lastVisible) {
    }

    @Override
    public void setCurrentIndex(int index) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * The interface's default onNoMedia calls this method, so while it stays empty onNoMedia does
     * nothing too, and overriding showEmptyState alone changes both.
     */
    @Override
    public void showEmptyState() {
    }

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onSourceChanged(String source, SharedCursorReference cursor) {
    }

    @Override
    public void onMediaClicked(LocalMediaData localMediaData, int position) {
    }
}
