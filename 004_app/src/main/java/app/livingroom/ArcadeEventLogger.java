package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The arcade logger bound under 9123: each event goes to analytics as an "instant_games_arcade"
 * action with its session and surface; misuse is reported as a soft error.
 */
public final class ArcadeEventLogger extends ArcadeLogger {
    public static final String EVENT_NAME = "instant_games_arcade";

    private final AnalyticsLogger analyticsLogger;
    private final ErrorReporter errorReporter;

    public ArcadeEventLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    @Override
    public final void logError(String message) {
        this.errorReporter.softReport(EVENT_NAME, message);
    }

    @Override
    public final void sendLog(String sessionId, ArcadeEvent event, String surface) {
        this.analyticsLogger.logEventAction(EVENT_NAME, event.name().toLowerCase(java.util.Locale.US), ImmutableMap.of("session_id", sessionId, "surface", surface));
    }
}
