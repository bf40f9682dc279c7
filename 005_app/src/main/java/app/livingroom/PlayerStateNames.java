/*
 * Turns a logged player state into the fixed name the video logger writes, by testing it against
 * each VisibilityState2 constant in turn.
 */
package app.livingroom;

/**
 * The names the video logger writes for the player states it logs.
 */
public final class PlayerStateNames {
    private PlayerStateNames() {
    }

    /** States are compared by identity; any other state is "UNKNOWN". */
    public static String getName(Integer state) {
        // The checks run top to bottom and the first match returns, so if two constants were the
        // same object, the earlier name would win.
        if (state == VisibilityState2.PLAY_REQUESTED) {
            return "PLAY_REQUESTED";
        }
        if (state == VisibilityState2.VIDEO_START) {
            return "VIDEO_START";
        }
        if (state == VisibilityState2.PLAYBACK_START) {
            return "PLAYBACK_START";
        }
        if (state == VisibilityState2.STARTED_PLAYING) {
            return "STARTED_PLAYING";
        }
        if (state == VisibilityState2.GAMING_VIDEO_START) {
            return "GAMING_VIDEO_START";
        }
        if (state == VisibilityState2.PLAYBACK_EVENT) {
            return "PLAYBACK_EVENT";
        }
        if (state == VisibilityState2.PAUSE) {
            return "PAUSE";
        }
        if (state == VisibilityState2.REBUFFER_END) {
            return "REBUFFER_END";
        }
        if (state == VisibilityState2.SEEK) {
            return "SEEK";
        }
        if (state == VisibilityState2.ERROR) {
            return "ERROR";
        }
        // A null state reaches this line unless one of the constants is itself null.
        return "UNKNOWN";
    }
}
