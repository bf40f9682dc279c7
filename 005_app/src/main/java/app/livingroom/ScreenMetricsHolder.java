package app.livingroom;

/**
 * Holds the screen metrics the visibility checks measure views against.
 */
public final class ScreenMetricsHolder {
    public final ScreenMetrics3 metrics;

    public ScreenMetricsHolder(ScreenMetrics3 metrics) {
        this.metrics = metrics;
    }

    public static ScreenMetricsHolder getInstance(InjectorContext injectorContext) {
        return new ScreenMetricsHolder(ScreenMetrics2.getInstance(injectorContext));
    }
}
