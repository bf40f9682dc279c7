/*
 * Carries the context of one feed unit fetch in final fields set once by the constructor; the
 * class declares no methods, so any behaviour comes from ServiceFailureHandler.
 */
package app.livingroom;

/** A failed feed unit fetch: the listener is told, and a "_fail" event logged when tracked. */
public final class FeedUnitFailureHandler extends ServiceFailureHandler {
    public final FeedProps props;
    public final CommentResultListener listener;
    public final AnalyticsProvider analytics;
    public final String eventPrefix;
    /**
     * The tracking id and surface are stored as given, null included, and nothing here checks
     * them.
     */
    public final String trackingId;
    public final String surface;
    public final int position;

    public FeedUnitFailureHandler(FeedProps props, CommentResultListener listener, AnalyticsProvider analytics, String eventPrefix, String trackingId, String surface, int position) {
        this.props = props;
        this.listener = listener;
        this.analytics = analytics;
        this.eventPrefix = eventPrefix;
        this.trackingId = trackingId;
        this.surface = surface;
        this.position = position;
    }
}
