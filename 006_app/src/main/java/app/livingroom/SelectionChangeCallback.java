package app.livingroom;

import com.facebook.ipc.media.MediaItem;

/** Follows changes to the selected media while started. */
public interface SelectionChangeCallback {
    void onSelectionChanged(MediaItem mediaItem, Integer num);

    void start();

    void stop();
}
