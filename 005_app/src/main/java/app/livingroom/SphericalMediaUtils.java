package app.livingroom;

import com.facebook.ipc.media.MediaItem;

/**
 * Tells whether a picked media item is a 360 photo or a 360 video, from the spherical metadata its
 * media data carries.
 */
public final class SphericalMediaUtils {
    private SphericalMediaUtils() {
    }

    public static boolean isSphericalPhoto(MediaItem mediaItem) {
        return mediaItem != null && mediaItem.getMediaData() != null && mediaItem.getMediaData().hasSphericalPhotoData();
    }

    public static boolean isSphericalVideo(MediaItem mediaItem) {
        return mediaItem != null && mediaItem.getMediaData() != null && mediaItem.getMediaData().mSphericalVideoMetadata != null;
    }

    public static boolean isSpherical(MediaItem mediaItem) {
        return isSphericalPhoto(mediaItem) || isSphericalVideo(mediaItem);
    }
}
