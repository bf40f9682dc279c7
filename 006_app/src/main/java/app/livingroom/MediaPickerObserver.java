package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

/**
 * Callbacks of the media picker view: loading, source, scrolling, item binding and selection, and
 * the Done button.
 */
public interface MediaPickerObserver {
    void onPageChanged();

    void onPageReset();

    void onLoadingStarted();

    void onLoadingFinished();

    void onSourceChanged(String source, SharedCursorReference sharedCursorReference);

    void onRefresh();

    void onScrolled(int i, int i2);

    void onResumed();

    void onItemSelected(MediaItem mediaItem, int i, int i2);

    void onDoneClicked();

    void onItemBound(int i, int i2, int i3, LocalMediaData localMediaData);
}
