package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Logs one showing of the thread picker into its funnel, which runs from show to dismiss under an
 * instance id made from the story.
 */
public final class ThreadPickerLogger {
    public final FunnelLogger funnelLogger;
    public final long instanceId;

    public ThreadPickerLogger(APAProviderShape0S0000000 provider, int storyId) {
        this.funnelLogger = (FunnelLogger) ServiceLocator.getInstance(49375, provider.injector);
        this.instanceId = storyId;
    }

    /** Adds an action to the funnel, with its detail when one is given. */
    public static void logEvent(ThreadPickerLogger logger, String action, String detail) {
        logger.funnelLogger.logEventWithTag(AnalyticsEvent5.THREAD_PICKER, action, detail);
    }
}
