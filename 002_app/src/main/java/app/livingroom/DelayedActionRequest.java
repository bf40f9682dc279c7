package app.livingroom;

/**
 * Asks the player to seek, now or after a delay: to an absolute position, to a position only if
 * it differs from the current one, or both; -1 leaves either unset.
 */
public final class DelayedActionRequest implements PlayerEvent {
    public final int seekPosition;
    public final int playbackPosition;
    public final int flags;
    public final PlayReason seekReason;
    public final long delayMs;
    // The same values under the names other subscribers read them by.
    public final int position;
    public final int seekTimeMs;
    public final int positionIfChanged;
    public final PlayReason reason;
    public final long delay;

    public DelayedActionRequest(int seekPosition, int playbackPosition, int flags, PlayReason seekReason, long delayMs) {
        this.seekPosition = seekPosition;
        this.playbackPosition = playbackPosition;
        this.flags = flags;
        this.seekReason = seekReason;
        this.delayMs = delayMs;
        this.position = seekPosition;
        this.seekTimeMs = seekPosition;
        this.positionIfChanged = playbackPosition;
        this.reason = seekReason;
        this.delay = delayMs;
    }

    public DelayedActionRequest(int seekPosition, int playbackPosition, PlayReason seekReason) {
        this(seekPosition, playbackPosition, 0, seekReason, 0L);
    }

    public DelayedActionRequest(int seekPosition, PlayReason seekReason) {
        this(seekPosition, -1, seekReason);
    }
}
