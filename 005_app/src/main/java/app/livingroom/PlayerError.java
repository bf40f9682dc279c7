package app.livingroom;

/**
 * Posted on a player's event bus when playback failed: the stage the player was in and what went
 * wrong.
 */
public final class PlayerError extends BasePlayerEvent {
    public final String stage;
    public final PlaybackErrorCode code;

    public PlayerError(String stage, PlaybackErrorCode code) {
        this.stage = stage;
        this.code = code;
    }

    @Override
    public final String toString() {
        return "PlayerError{stage=" + stage + ", code=" + code + "}";
    }
}
