package app.livingroom;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

/** Logs the message button of a story's footer being seen, and the like events of that button. */
public final class MessageSeenLogger {
    public final AnalyticsLogger analyticsLogger;

    public MessageSeenLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The feedback and actor ids may be null; they are logged as empty strings. */
    public static void logEvent(MessageSeenLogger logger, String feedbackId, String actorId, String surface, String entryPoint, String eventName) {
        logger.analyticsLogger.logEventAction(eventName, entryPoint, ImmutableMap.of("feedback_id", Strings.nullToEmpty(feedbackId), "actor_id", Strings.nullToEmpty(actorId), "surface", String.valueOf(surface)));
    }
}
