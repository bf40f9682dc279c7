package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance markers of one screen: its marker logger, which ends the primary and secondary
 * load markers, and the performance logger under it, for starting markers.
 */
public final class MarkerHolder {
    public final PerformanceMarkerLogger markerLogger;
    public final QuickPerformanceLogger performanceLogger;

    public MarkerHolder(InjectorContext injectorContext) {
        this.markerLogger = new PerformanceMarkerLogger(injectorContext);
        this.performanceLogger = this.markerLogger.logger;
    }
}
