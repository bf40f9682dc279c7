package app.livingroom;

/** Builds a PlaybackState. */
public final class PlaybackStateBuilder {
    public boolean paused;
    public boolean buffering;
    public int positionMs;
    public int startPositionMs;
    public PlayReason reason = PlayReason.UNSET;
    public boolean isSeeking;
    /** The video left, its player type and what it had left to play. */
    public String videoId;
    public PlayerType playerType;
    public boolean isLive;
    public boolean isAutoplayAllowed;
    public int durationMs;
    public long remainingMs;
    public float playbackRate = 1.0F;
    public long bufferedPositionMs;

    public final PlaybackState build() {
        return new PlaybackState(this);
    }
}
