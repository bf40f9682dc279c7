package app.livingroom;

public final class VisibilityState {
    public boolean ready;
    public boolean isPaused;
    public boolean isDisplayed;

    /**
     * Reads ready under the monitor the notifier uses for its writes.
     */
    public final synchronized boolean isReady() {
        return this.ready;
    }
}
