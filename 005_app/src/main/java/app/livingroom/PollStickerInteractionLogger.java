package app.livingroom;

import android.content.Context;

/** Logs what viewers do with a video's poll sticker, with the context the sticker collected. */
public final class PollStickerInteractionLogger {
    private static volatile PollStickerInteractionLogger instance;

    public final AnalyticsLogger analyticsLogger;

    public PollStickerInteractionLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static PollStickerInteractionLogger get(InjectorLike injector) {
        if (instance == null) {
            synchronized (PollStickerInteractionLogger.class) {
                if (instance == null) {
                    instance = new PollStickerInteractionLogger(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return instance;
    }

    /** An empty event name, for an event type without one configured, logs nothing. */
    public final void logInteraction(String eventName, ContextDataCollector dataCollector, Context context) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        AnalyticsEvent event = this.analyticsLogger.newEvent(eventName, false);
        for (Object entry : dataCollector.contextData.entrySet()) {
            java.util.Map.Entry data = (java.util.Map.Entry) entry;
            event.putString(String.valueOf(data.getKey()), String.valueOf(data.getValue()));
        }
        this.analyticsLogger.log(event);
    }
}
