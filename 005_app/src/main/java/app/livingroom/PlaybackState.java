/*
 * An immutable snapshot of a player's state, filled in from a PlaybackStateBuilder.
 */
package app.livingroom;

/** Where a player was when the viewer left it: its position, where it had started, and how it stood. */
public final class PlaybackState {
    public final boolean paused;
    public final boolean buffering;
    public final int positionMs;
    public final int startPositionMs;
    /**
     * This is PlayReason.UNSET when the builder never set a reason.
     */
    public final PlayReason reason;
    public final boolean isSeeking;
    public final String videoId;
    public final PlayerType playerType;
    public final boolean isLive;
    public final boolean isAutoplayAllowed;
    public final int durationMs;
    public final long remainingMs;
    /**
     * This is 1.0 unless the builder set another rate.
     */
    public final float playbackRate;
    public final long bufferedPositionMs;

    /**
     * Each field takes the builder's value at this moment, so later changes to the builder do not
     * reach this object. Fields the builder never set come through as false, 0 or null.
     */
    public PlaybackState(PlaybackStateBuilder builder) {
        this.paused = builder.paused;
        this.buffering = builder.buffering;
        this.positionMs = builder.positionMs;
        this.startPositionMs = builder.startPositionMs;
        this.reason = builder.reason;
        this.isSeeking = builder.isSeeking;
        this.videoId = builder.videoId;
        this.playerType = builder.playerType;
        this.isLive = builder.isLive;
        this.isAutoplayAllowed = builder.isAutoplayAllowed;
        this.durationMs = builder.durationMs;
        this.remainingMs = builder.remainingMs;
        this.playbackRate = builder.playbackRate;
        this.bufferedPositionMs = builder.bufferedPositionMs;
    }
}
