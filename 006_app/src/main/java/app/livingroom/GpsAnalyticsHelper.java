package app.livingroom;

/** Where the goodwill player's events are logged from. */
public final class GpsAnalyticsHelper {
    public final ScopeSnapshot serviceHolder;

    public GpsAnalyticsHelper(InjectorLike injector) {
        this.serviceHolder = new ScopeSnapshot(1, injector);
    }
}
