package app.livingroom;

/** Builds a PlaybackState. */
public final class PlaybackStateBuilder {
    public boolean paused;
    public boolean buffering;
    public int positionMs;
    public int startPositionMs;
    public PlayReason reason = PlayReason.UNSET;
    public boolean isSeeking;

    public final PlaybackState build() {
        return new PlaybackState(this);
    }
}
