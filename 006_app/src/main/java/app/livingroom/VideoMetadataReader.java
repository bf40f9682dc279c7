package app.livingroom;

import android.media.MediaMetadataRetriever;

/** Reads facts of a video from a retriever that has its data source set. */
public final class VideoMetadataReader {
    private VideoMetadataReader() {
    }

    /** The length in milliseconds; 0 when the video does not say. */
    public static long readDuration(MediaMetadataRetriever retriever) {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration == null) {
            return 0;
        }
        try {
            return Long.parseLong(duration);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
