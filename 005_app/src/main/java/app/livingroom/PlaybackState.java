package app.livingroom;

/** Where a player was when the viewer left it: its position, where it had started, and how it stood. */
public final class PlaybackState {
    public final boolean paused;
    public final boolean buffering;
    public final int positionMs;
    public final int startPositionMs;
    public final PlayReason reason;
    public final boolean isSeeking;

    public PlaybackState(PlaybackStateBuilder builder) {
        this.paused = builder.paused;
        this.buffering = builder.buffering;
        this.positionMs = builder.positionMs;
        this.startPositionMs = builder.startPositionMs;
        this.reason = builder.reason;
        this.isSeeking = builder.isSeeking;
    }
}
