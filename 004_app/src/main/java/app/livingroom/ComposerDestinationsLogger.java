package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import java.util.Set;

/**
 * Logs what the composer's destinations sheet changes, each event tagged with the session.
 */
public final class ComposerDestinationsLogger {
    public final AnalyticsLogger analyticsLogger;

    public ComposerDestinationsLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** That a group row set the post's target group and its visibility. */
    public final void logGroupVisibilityChange(String sessionId, ComposerConfiguration configuration, Set<Integer> flags, boolean isGroupTarget, Integer source) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("composer_destinations_group_visibility_change");
        analyticsEvent.putString("composer_session_id", sessionId);
        analyticsEvent.putString("flags", String.valueOf(flags));
        analyticsEvent.putString("is_group_target", String.valueOf(isGroupTarget));
        analyticsEvent.putString("source", String.valueOf(source));
        analyticsLogger.logEvent(analyticsEvent);
    }
}
