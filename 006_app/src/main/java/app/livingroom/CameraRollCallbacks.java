package app.livingroom;

import com.facebook.media.model.MediaModel;

/**
 * Hears the taps on the camera roll picker's tiles.
 */
public interface CameraRollCallbacks {
    /**
     * The media on the tapped tile, with the name of the picker it was tapped in.
     */
    void onMediaPicked(String sourceName, MediaModel media);
}
