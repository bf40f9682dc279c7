package app.livingroom;

import android.media.MediaMetadataRetriever;

import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.MediaItem;

/**
 * Width over height of videos and media as they are shown, after their rotation.
 */
public final class AspectRatioUtil {
    private AspectRatioUtil() {
    }

    /**
     * A quarter turn swaps the sides, so a 1920x1080 video rotated by 90 degrees gives 0.5625.
     * An unknown height gives 0.
     */
    public static float computeAspectRatio(int width, int height, int rotation) {
        if (rotation % 180 != 0) {
            int swapped = width;
            width = height;
            height = swapped;
        }
        return height == 0 ? 0.0f : ((float) width) / height;
    }

    // The retriever must already point at the video file.
    public static float getAspectRatio(MediaMetadataRetriever retriever) {
        return computeAspectRatio(
                parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)),
                parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
    }

    public static float getAspectRatio(MediaItem mediaItem) {
        MediaData data = mediaItem.A0B();
        return computeAspectRatio(data.mWidth, data.mHeight, mediaItem.A04());
    }

    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
