/*
 * Pairs the app's QuickPerformanceLogger with a marker sampler built over that same logger, and
 * forwards named points to the sampler's markerId. enabled starts false, so markPoint logs nothing
 * until a caller sets it to true.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Marks the content inflate points of a screen on its performance marker while tracing is enabled. */
public final class PerfTracer {
    public boolean enabled;
    public final QuickPerformanceLogger performanceLogger;
    public final MarkerSampler markerConfig;

    public PerfTracer(QuickPerformanceLogger performanceLogger, MarkerSampler markerConfig) {
        this.performanceLogger = performanceLogger;
        this.markerConfig = markerConfig;
    }

    public static PerfTracer get(InjectorLike injector) {
        QuickPerformanceLogger logger = QuickPerformanceLoggerModule.getInstance(injector);
        // Each call to get builds a new tracer and sampler, so enabling one tracer does not enable
        // any other.
        return new PerfTracer(logger, new MarkerSampler(logger, 0, "photos_feed", 0));
    }

    public static void markPoint(PerfTracer tracer, String name) {
        if (tracer.enabled) {
            tracer.performanceLogger.markerPoint(tracer.markerConfig.markerId, name);
        }
    }
}
