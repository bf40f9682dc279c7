package app.livingroom;

/** Whether this run of the feed still counts as the app's cold start. */
public final class FeedStartupState {
    private volatile boolean coldStartRun = true;

    /** The feed's load failed or came late, so the run is no longer measured as a cold start. */
    public final void loadIsNotColdStartRunMarker() {
        this.coldStartRun = false;
    }
}
