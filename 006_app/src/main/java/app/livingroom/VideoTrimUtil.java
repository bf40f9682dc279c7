/*
 * Static helpers that read video trim bounds, where a negative start or end means that bound is
 * unset.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.VideoTrimParams;

public final class VideoTrimUtil {
    /**
     * With null params, durationMs is returned unchanged.
     */
    public static long getTrimmedDurationMs(VideoTrimParams videoTrimParams, long durationMs) {
        if (videoTrimParams != null) {
            long startMs = videoTrimParams.trimStartMs;
            long endMs = videoTrimParams.trimEndMs;
            // A negative start counts as zero.
            if (startMs < 0) {
                startMs = 0;
            }
            // A non-negative end replaces the full duration. For example, start 500 and end 3000
            // give 2500, while start 1000 and end -1 with durationMs 10000 give 9000.
            if (endMs >= 0) {
                durationMs = endMs;
            }
            durationMs -= startMs;
        }
        return durationMs;
    }

    public static boolean hasTrimBounds(VideoTrimParams videoTrimParams) {
        // True when either bound is zero or more.
        return hasTrimStart(videoTrimParams) || (videoTrimParams != null && videoTrimParams.trimEndMs >= 0);
    }

    public static boolean hasTrimStart(VideoTrimParams videoTrimParams) {
        return videoTrimParams != null && videoTrimParams.trimStartMs >= 0;
    }
}
