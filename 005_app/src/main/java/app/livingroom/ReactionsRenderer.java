package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Renders the live reactions of the video playing in videoPlayer into a particle view, timing each
 * with the performance logger.
 */
public final class ReactionsRenderer {
    public final APAProviderShape0S0000000 injector;
    public final QuickPerfLoggerProvider perfLogger;
    public RichVideoPlayer videoPlayer;

    public ReactionsRenderer(APAProviderShape0S0000000 injector, QuickPerfLoggerProvider perfLogger) {
        this.injector = injector;
        this.perfLogger = perfLogger;
    }

}
