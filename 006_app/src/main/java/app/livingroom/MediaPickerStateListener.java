package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;

/** Hears the media picker's grid: a tile tapped, and a camera roll with nothing to show. */
public interface MediaPickerStateListener {
    void onMediaSelected(LocalMediaData media, int position);

    void showEmptyState();
}
