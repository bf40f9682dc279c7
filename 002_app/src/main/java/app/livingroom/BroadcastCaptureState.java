package app.livingroom;

/**
 * Where a broadcast's camera capture stands (a VisibilityState2 value, NONE before capture
 * starts), whether it is locked against changes, and whether the broadcast is live.
 */
public final class BroadcastCaptureState {
    public Integer captureState = VisibilityState2.NONE;
    public boolean captureLocked;
    public boolean live;

    public final Integer getCaptureState() {
        return this.captureState;
    }

    public final void setCaptureLocked(boolean locked) {
        this.captureLocked = locked;
    }

    public final void setLive(boolean live) {
        this.live = live;
    }
}
