package app.livingroom;

import java.util.Locale;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Logs the promotion flows' events (service 17924): the boost entry points a story shows and the
 * promotions hub's steps.
 */
@Singleton
public final class EventLogger2 {
    private static volatile EventLogger2 instance;

    public final AnalyticsLogger eventLogger;
    public final ErrorReporter errorReporter;
    /** The module every promotion event is logged under. */
    public final String analyticsContext = "ad_interfaces";
    /** The id this logger's events are grouped by. */
    public final FlowIdSource idSource = new FlowIdSource();

    private EventLogger2(InjectorContext injectorContext) {
        this.eventLogger = AnalyticsLogger.getInstance(injectorContext);
        this.errorReporter = ErrorReporter.getInstance(injectorContext);
    }

    public static EventLogger2 getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (EventLogger2.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new EventLogger2(injectorContext);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /** Logs one flow event with its params, tagged with the hub variant and the module. */
    public final void logEvent(Integer promotionsType, Enum flowEvent, Map params, String module) {
        AnalyticsEvent3 event = this.eventLogger.createEvent(flowEvent.name().toLowerCase(Locale.US));
        event.put("module", module);
        event.put("promotions_type", promotionsType);
        if (params != null) {
            event.putParams(params);
        }
        this.eventLogger.logEvent(event);
    }

    public static void logCreateEntryPoint(EventLogger2 logger, Integer promotionType, String targetId, String placement) {
        logger.eventLogger.logEvent(entryPointEvent(logger, "render_create_entry_button", promotionType, targetId, placement));
    }

    public static void logEditEntryPoint(EventLogger2 logger, Integer promotionType, String targetId, String placement) {
        logger.eventLogger.logEvent(entryPointEvent(logger, "render_edit_entry_button", promotionType, targetId, placement));
    }

    /** The story could not be boosted: logs why, when the reason is known. */
    public static void logFailEntryPoint(EventLogger2 logger, Integer promotionType, String targetId, String placement, String postId, String ineligibilityReason, boolean hasReason) {
        AnalyticsEvent3 event = entryPointEvent(logger, "render_fail_entry_button", promotionType, targetId, placement);
        event.put("post_id", postId);
        if (hasReason) {
            event.put("ineligibility_reason", ineligibilityReason);
        }
        logger.eventLogger.logEvent(event);
    }

    /** A flow event that could not be logged goes to the error reporter instead. */
    public static void reportError(FlowEvent flowEvent, Exception exception, ErrorReporter errorReporter) {
        errorReporter.log(EventLogger2.class, "Could not log " + flowEvent, exception);
    }

    private static AnalyticsEvent3 entryPointEvent(EventLogger2 logger, String name, Integer promotionType, String targetId, String placement) {
        AnalyticsEvent3 event = logger.eventLogger.createEvent(name);
        event.put("module", logger.analyticsContext);
        event.put("page_id", targetId);
        event.put("promotion_type", promotionType == null ? null : PromotionTypeNames.getName(promotionType));
        event.put("placement", placement);
        return event;
    }
}
