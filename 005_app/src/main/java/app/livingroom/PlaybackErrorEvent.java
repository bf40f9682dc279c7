package app.livingroom;

/**
 * A problem that a player or its params report to the video debug overlay: what went wrong and
 * the kind of problem it is.
 */
public final class PlaybackErrorEvent {
    public final String reason;
    public final Integer type;

    public PlaybackErrorEvent(String reason, Integer type) {
        this.reason = reason;
        this.type = type;
    }

    @Override
    public final String toString() {
        return this.reason + " (" + this.type + ")";
    }
}
