package app.livingroom;

/**
 * Told of the cast (TV) session and of the media playing on it. Every callback does nothing
 * unless the listener overrides it.
 */
public interface CastPlayerStateListener {
    default void onCastSessionStarting() {
    }

    default void onCastSessionStarted() {
    }

    default void onCastMediaChanged() {
    }

    default void onCastSessionEnded() {
    }

    default void onCastStateIdle() {
    }

    default void onSessionStarted() {
    }

    default void onSessionSuspended() {
    }

    default void onSessionResumed() {
    }

    default void onSessionEnded() {
    }

    default void onSessionCountChanged() {
    }

    default void onPlayerStateChanged() {
    }

    default void onPlaybackChanged() {
    }

    default void onPlaybackProgress() {
    }

    default void onPositionChanged() {
    }

    default void onDetached() {
    }

    /** Called on each tick of the cast heartbeat. */
    default void onHeartbeat() {
    }
}
