package app.livingroom;

/**
 * Keeps where the composer's place search stands, for a first search and for a refresh apart, and
 * logs each change.
 */
public final class LocationStatusTracker {
    public final AnalyticsLogger logger;
    public LocationStatus searchStatus;
    public LocationStatus refreshStatus;

    public LocationStatusTracker(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public final void updateStatus(boolean refresh, LocationStatus status) {
        if (refresh) {
            this.refreshStatus = status;
        } else {
            this.searchStatus = status;
        }
        LocationStatusLogger.log(this.logger, StringUtil2.concat(refresh ? "place_refresh_" : "place_search_", status.toString()));
    }
}
