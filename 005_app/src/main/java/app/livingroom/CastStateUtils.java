package app.livingroom;

import javax.annotation.Nullable;

/** Reads a cast session's state, one of the VisibilityState2 values. */
public final class CastStateUtils {
    private CastStateUtils() {
    }

    /** Connected to a receiver, casting or not. */
    public static boolean isConnected(@Nullable Integer state) {
        return state == VisibilityState2.CONNECTED || state == VisibilityState2.CAST_ACTIVE;
    }

    /** Neither connected nor on the way to it. */
    public static boolean isDisconnected(@Nullable Integer state) {
        return !isConnected(state) && state != VisibilityState2.CONNECTING && state != VisibilityState2.RECONNECTING;
    }
}
