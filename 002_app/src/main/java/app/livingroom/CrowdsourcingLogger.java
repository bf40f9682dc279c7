package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;

/** Logs the crowdsourcing screens' events, each tagged with where the flow started and its surface. */
public final class CrowdsourcingLogger {
    public final AnalyticsLogger4 analyticsLogger;

    public CrowdsourcingLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public static CrowdsourcingLogger getLogger(InjectorLike injector) {
        return new CrowdsourcingLogger(injector);
    }

    /** An event of the crowdsourcing module for context. */
    public static AnalyticsEvent2 createEvent(CrowdsourcingLogger logger, CrowdsourcingContext context, String name) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.putStringParam("pigeon_reserved_keyword_module", "crowdsourcing");
        event.putStringParam("entry_point", context.entryPoint);
        event.putStringParam("surface", context.surface);
        return event;
    }

    /** A location picked from the media of the given type. */
    public void logEvent(CrowdsourcingContext context, Integer mediaType) {
        AnalyticsEvent2 event = createEvent(this, context, "location_from_media_picked");
        event.putValue("media_type", mediaType);
        analyticsLogger.reportEvent(event);
    }
}
