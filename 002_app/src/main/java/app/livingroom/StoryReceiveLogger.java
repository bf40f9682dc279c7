/*
 * Shares one logger instance, built on the first getInstance call with the analytics logger and
 * enabled set to true. Each logReceive call creates one structured event and sets its fields and
 * logs it only when the event is sampled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

/** Logs the feed's story fetches as their answers arrive: which query, and why it was made. */
public final class StoryReceiveLogger {
    private static volatile StoryReceiveLogger sInstance;

    public final AnalyticsEventFactory3 logger;
    public final boolean enabled;

    public StoryReceiveLogger(AnalyticsEventFactory3 logger, boolean enabled) {
        this.logger = logger;
        this.enabled = enabled;
    }

    public static StoryReceiveLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (StoryReceiveLogger.class) {
                if (sInstance == null) {
                    sInstance = new StoryReceiveLogger(AnalyticsLogger.getInstance(injector), true);
                }
            }
        }
        return sInstance;
    }

    public final void logReceive(String clientQueryId, String eventName, String fetchCause) {
        // A disabled instance returns before any event is created.
        if (!this.enabled) {
            return;
        }
        USLEBaseShape event = USLEBaseShape.create(this.logger, 47);
        // An unsampled event is dropped without any of its fields being set.
        if (((AnalyticsEventBuilder) event).isSampled()) {
            // The fields are filled in a different order from the parameters: the event name
            // first, then the client query id, then the fetch cause.
            event.withString(eventName, 134);
            event.withString(clientQueryId, 65);
            event.withString(fetchCause, 162);
            ((AnalyticsEventBuilder) event).log();
        }
    }
}
