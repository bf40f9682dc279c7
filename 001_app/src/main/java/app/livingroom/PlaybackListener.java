package app.livingroom;

/** Hears a player's playback events; a listener takes only the events it needs. */
public interface PlaybackListener {
    default void onPlaybackPrepared() {
    }

    default void onPlaybackStarted() {
    }

    default void onPlaybackResumed() {
    }

    default void onPlaybackSeeked() {
    }

    default void onPlaybackStopped() {
    }

    default void onPlaybackError() {
    }
}
