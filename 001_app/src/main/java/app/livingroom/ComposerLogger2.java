package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/**
 * Logs the composer's session steps and the stories tray's optimistic-data funnel, each event
 * tagged with the session or the optimistic model it is about.
 */
public class ComposerLogger2 {
    public static volatile ComposerLogger2 sInstance;

    public final InjectorLike injector;
    public final AnalyticsLogger analyticsLogger;

    public ComposerLogger2(InjectorLike injector) {
        this.injector = injector;
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static ComposerLogger2 getInstance(InjectorLike injector) {
        return new ComposerLogger2(injector);
    }

    public static ComposerLogger2 create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A funnel event of the named source about one id (a session or an optimistic model). */
    public void logEvent(String id, String source, String event, String extra) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event);
        analyticsEvent.putString("id", id);
        analyticsEvent.putString("source", source);
        if (extra != null) {
            analyticsEvent.putString("extra", extra);
        }
        analyticsLogger.logEvent(analyticsEvent);
    }

    public void logPtrEvent(String id, String source, String event, String extra) {
        logEvent(id, source, event, extra);
    }

    /** A numbered step of the composer session. */
    public void logEvent(int step, String sessionId) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_step");
        analyticsEvent.putInt("step", step);
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsLogger.logEvent(analyticsEvent);
    }

    public void logStep(int step, String sessionId) {
        logEvent(step, sessionId);
    }

    /** A numbered step of the composer session, with the target it posts to and where it was launched from. */
    public void logTargetedEvent(int step, String sessionId, long targetId, String launchSource) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_step");
        analyticsEvent.putInt("step", step);
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsEvent.putLong("target_id", targetId);
        analyticsEvent.putString("launch_source", launchSource);
        analyticsLogger.logEvent(analyticsEvent);
    }

    public void log(Object eventType, String sessionId) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(String.valueOf(eventType).toLowerCase());
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsLogger.logEvent(analyticsEvent);
    }

    public void logLaunched(String sessionId, ComposerConfiguration configuration) {
        logSession("composer_launched", sessionId, configuration);
    }

    public void logCancelled(String sessionId, ComposerConfiguration configuration) {
        logSession("composer_cancelled", sessionId, configuration);
    }

    private void logSession(String name, String sessionId, ComposerConfiguration configuration) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(name);
        analyticsEvent.putString("composer_session_id", sessionId);
        if (configuration != null) {
            analyticsEvent.putString("posting_as_page_id", getPostingAsPageId(configuration));
        }
        analyticsLogger.logEvent(analyticsEvent);
    }

    /** The page the post is made as, or null when the user posts as themselves. */
    public static String getPostingAsPageId(ComposerConfiguration configuration) {
        return configuration.pageData == null ? null : configuration.pageData.pageId;
    }
}
