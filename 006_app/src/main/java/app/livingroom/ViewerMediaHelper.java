package app.livingroom;

import com.facebook.ipc.media.MediaItem;

/** Reads what a media viewer needs from a picked media item. */
public final class ViewerMediaHelper {
    private ViewerMediaHelper() {
    }

    /** Width over height as the item is shown; 0 when a side is unknown. */
    public static float getAspectRatio(MediaItem mediaItem) {
        return mediaItem.getMediaData().getAspectRatio();
    }
}
