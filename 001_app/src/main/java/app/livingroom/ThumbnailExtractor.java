package app.livingroom;

import android.net.Uri;

import java.util.List;

/** Pulls thumbnail frames out of a video for the scrubber, on request and in batches. */
public interface ThumbnailExtractor {
    void startExtraction(Uri videoSourceUri, int startTimeMs, int endTimeMs, float intervalMs, ThumbnailCallback thumbnailCallback);

    void requestThumb(int frameIndex);

    void requestThumbAt(long timestampMs, ThumbnailCallback thumbnailCallback);

    List getThumbnails();

    ExtractorStats getStats();

    void cancel();
}
