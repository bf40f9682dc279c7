package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The cues a video's player params carry, under an extra of their own.
 */
public final class VideoCueUtil {
    public static final String CUES_EXTRA = "VideoCues";

    private VideoCueUtil() {
    }

    /** The video's cues; null when its params carry none. */
    public static ImmutableList getCues(RichVideoPlayerParams params) {
        Object cues = params == null ? null : params.getExtra(CUES_EXTRA);
        return cues instanceof ImmutableList ? (ImmutableList) cues : null;
    }

    public static boolean hasCues(RichVideoPlayerParams params) {
        ImmutableList cues = getCues(params);
        return cues != null && !cues.isEmpty();
    }
}
