package app.livingroom;

/**
 * The states a video player goes through.
 */
public enum PlayerState2 {
    LOADING,
    ERROR,
    LOADED,
    READY,
    PLAYING,
    SEEKING,
    IDLE,
    PAUSED,
    PLAYBACK_COMPLETE,
    ENDED,
    PLAYBACK_FINISHED,
    RESTORED,
    ATTEMPT_TO_PLAY,
    UNPREPARED,
    ATTEMPT_TO_PAUSE,
    PREPARING,
    STOPPED,
    SOURCES_BOUND;

    /** The name logs and traces carry for this state. */
    public final String value = name().toLowerCase(java.util.Locale.US);

    public boolean isPlaying() {
        return this == PLAYING;
    }

    public boolean isIdle() {
        return this == IDLE;
    }

    public boolean isPlayingOrAttempting() {
        return this == PLAYING || this == ATTEMPT_TO_PLAY;
    }

    /** True once playback has ended, by completing or failing. */
    public boolean isTerminal() {
        return this == PLAYBACK_COMPLETE || this == ENDED || this == PLAYBACK_FINISHED || this == ERROR;
    }

    /** True while the player plays or is about to. */
    public boolean isActive() {
        return this == PLAYING || this == ATTEMPT_TO_PLAY || this == SEEKING;
    }

    /** True while the player shows the video: playing, paused, seeking, or about to play or pause. */
    public boolean isVisibleState() {
        return this == PLAYING || this == PAUSED || this == SEEKING || this == ATTEMPT_TO_PLAY || this == ATTEMPT_TO_PAUSE;
    }
}
