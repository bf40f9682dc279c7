/*
 * Pairs the metrics from ScreenMetrics2.getInstance with a new DisplayInfo over the injector's
 * context, which goes to the superclass; each getInstance call builds a new holder.
 */
package app.livingroom;

/**
 * Holds the screen metrics the visibility checks measure views against.
 */
public final class ScreenMetricsHolder extends DisplayInfoHolder {
    public final ScreenMetrics3 metrics;

    public ScreenMetricsHolder(ScreenMetrics3 metrics, DisplayInfo displayInfo) {
        super(displayInfo);
        this.metrics = metrics;
    }

    public static ScreenMetricsHolder getInstance(InjectorContext injectorContext) {
        return new ScreenMetricsHolder(ScreenMetrics2.getInstance(injectorContext), new DisplayInfo(ContextProvider.get(injectorContext)));
    }
}
