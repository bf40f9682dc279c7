package app.livingroom;

import com.facebook.photos.creativeediting.model.VideoTrimParams;

/**
 * Checks on a video's trim window.
 */
public final class TrimParamsValidator {

    private TrimParamsValidator() {
    }

    /** A trim window is set and usable: it starts at 0 or later and ends after it starts. */
    public static boolean isValid(VideoTrimParams trimParams) {
        return trimParams != null && trimParams.trimStartMs >= 0 && trimParams.trimEndMs > trimParams.trimStartMs;
    }

    /** True when the video is trimmed at all, so it must be processed even without other edits. */
    public static boolean hasTrimBounds(VideoTrimParams trimParams) {
        return isValid(trimParams);
    }

    /** How long the video plays after trimming; the whole video when no usable trim is set. */
    public static long getTrimmedDurationMs(VideoTrimParams trimParams, long videoDurationMs) {
        return isValid(trimParams) ? trimParams.trimEndMs - trimParams.trimStartMs : videoDurationMs;
    }
}
