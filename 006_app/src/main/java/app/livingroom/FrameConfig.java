package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * What the staging ground's events are logged with: the logger, the viewer, the surface the screen
 * was opened from and the error reporter for a missing logger.
 */
public final class FrameConfig {
    public final AnalyticsLogger6 logger;
    public final ErrorReporter7 errorReporter;
    public final String userId;
    public final String surfaceId;
    public final String sessionId;

    public FrameConfig(APAProviderShape0S0000000 provider, String surfaceId, String sessionId) {
        this.logger = AnalyticsLogger6.getInstance(provider);
        this.errorReporter = LoggerProvider2.get(provider);
        this.userId = UserIdProvider.getUserId(provider);
        this.surfaceId = surfaceId;
        this.sessionId = sessionId;
    }
}
