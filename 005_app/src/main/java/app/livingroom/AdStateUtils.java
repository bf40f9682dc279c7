package app.livingroom;

import java.util.Collection;

/** Reads the ad states a living room keeps for its videos. */
public final class AdStateUtils {
    private AdStateUtils() {
    }

    /** Whether the video has an ad state among adStates; a missing collection holds none. */
    public static boolean containsVideo(Collection adStates, String videoId) {
        return adStates != null && adStates.contains(videoId);
    }
}
