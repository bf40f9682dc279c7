package app.livingroom;

/**
 * The performance markers of a news feed fetch, and the services they are logged through.
 */
public final class FeedMarkerTracker {
    /** The markers of the feed's first load and of its next pages. */
    public final int[] markerIds = {3997703, 3997704};
    public final ScopeSnapshot scope;

    public FeedMarkerTracker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }
}
