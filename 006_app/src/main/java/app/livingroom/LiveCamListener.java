package app.livingroom;

/**
 * Told when a live camera preview starts and stops.
 */
public final class LiveCamListener {
    public boolean started;

    public final void onStarted() {
        this.started = true;
    }

    public final void onStopped() {
        this.started = false;
    }
}
