/*
 * Returns a new ColdStartMarkerBuilder on each call, and each one creates its own cold-start event
 * from the shared logger.
 */
package app.livingroom;

public final class ColdStartMarkerBuilderFactory implements MarkerBuilderFactory {
    private AnalyticsLogger injector;

    public ColdStartMarkerBuilderFactory(AnalyticsLogger analyticsLogger) {
        this.injector = analyticsLogger;
    }

    @Override
    public final MarkerBuilder createMarkerBuilder() {
        return new ColdStartMarkerBuilder(this.injector);
    }
}
