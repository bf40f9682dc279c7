package app.livingroom;

/**
 * Follows the playback state of the live broadcast being watched (binding 33105), one broadcast
 * at a time, and tells its listener of each change; 0 until the broadcast reports a state.
 */
public final class PlaybackStateTracker {
    public LiveBroadcastInfo info;
    public PlaybackCallbacks listener;
    /** Whether the listener is still to hear of progress as well as of states. */
    public boolean active;
    private Integer state = Integers.VALUE_0;
    private long progressMs;

    public PlaybackStateTracker() {
    }

    public final Integer getState() {
        return this.state;
    }

    public final void setState(Integer state) {
        if (!state.equals(this.state)) {
            this.state = state;
            if (this.listener != null) {
                this.listener.onStateChanged(this, state);
            }
        }
    }

    public final void setProgress(long progressMs) {
        this.progressMs = progressMs;
        if (this.active && this.listener != null) {
            this.listener.onPlaybackProgress(this, progressMs);
        }
    }

    public final void reset() {
        this.info = null;
        this.listener = null;
        this.active = false;
        this.state = Integers.VALUE_0;
        this.progressMs = 0;
    }
}
