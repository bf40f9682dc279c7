package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** The analytics client the photo scrollers log their structured events with (binding 8337). */
public final class AnalyticsLoggerFactory {
    public final AnalyticsEventFactory3 logger;

    public AnalyticsLoggerFactory(InjectorLike injector) {
        this.logger = AnalyticsClientModule.getAnalyticsClient(injector);
    }
}
