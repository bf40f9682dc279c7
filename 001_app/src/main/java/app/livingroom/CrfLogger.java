/*
 * One instance per process, built lazily from the application injector. logEvent sends each named
 * step to the analytics client as a "crf_event" carrying event_name. As a MarkerSink it turns
 * point into such an event, ignores configure and every annotation, and reports isOn as false.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

/**
 * Logs the client-ranked feed's steps (service 8813): each fetch, emit and prefetch becomes a
 * "crf_event" naming the step.
 */
@Singleton
public class CrfLogger implements MarkerSink {
    /**
     * volatile so that the unlocked null check sees a fully built instance once it is set.
     */
    private static volatile CrfLogger instance;

    private final AnalyticsLogger analyticsClient;

    private CrfLogger(InjectorLike injector) {
        this.analyticsClient = AnalyticsClientModule.A00(injector);
    }

    public static CrfLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (CrfLogger.class) {
                // When the guard is null, nothing is built, and the current instance, which may
                // still be null, is returned.
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        // Built from the application injector whatever injector the caller passed,
                        // since the one instance outlives any narrower scope.
                        instance = new CrfLogger(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final void logEvent(String eventName) {
        AnalyticsEvent event = new AnalyticsEvent("crf_event");
        event.put("event_name", eventName);
        this.analyticsClient.logEvent(event);
    }

    /** A loader's marked points are its steps, each logged as an event; it keeps no marker. */
    @Override
    public final void point(String name) {
        logEvent(name);
    }

    @Override
    public final void configure(MarkerConfig config) {
    }

    @Override
    public final void annotateInt(String key, int value) {
    }

    @Override
    public final void annotateLong(String key, long value) {
    }

    @Override
    public final void annotateString(String key, String value) {
    }

    @Override
    public final boolean isOn() {
        // Always false, telling callers that no marker runs, so annotations sent here are dropped.
        return false;
    }
}
