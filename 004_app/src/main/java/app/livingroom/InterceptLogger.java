package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs the composer's sale-post intercept: one event each time the dialog shows. */
public final class InterceptLogger {
    public static volatile InterceptLogger sInstance;
    public final AnalyticsLogger4 analyticsLogger;

    public InterceptLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /** An event of the composer, for the session when there is one, from where it was opened. */
    public static AnalyticsEvent2 createEvent(String name, String sessionId, ComposerEntryPoint sourceType) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.putStringParam("pigeon_reserved_keyword_module", "composer");
        event.putStringParam("composer_session_id", sessionId);
        event.putStringParam("source_type", sourceType == null ? null : sourceType.mAnalyticsName);
        return event;
    }
}
