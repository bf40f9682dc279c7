/*
 * A lazily created singleton that builds ticket log events from an event id, a flow id and an
 * action, and logs one straight from a purchase model.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;

/**
 * Logs the steps of a ticket purchase, each tied to its event and to the flow it belongs to.
 */
public final class ReservationLogger {
    private static volatile ReservationLogger sInstance;
    private final AnalyticsLogger logger;

    private ReservationLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public static ReservationLogger getInstance(InjectorLike injector) {
        // The first check skips the lock once the instance exists; the volatile field makes a
        // finished instance visible to other threads.
        if (sInstance == null) {
            synchronized (ReservationLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new ReservationLogger(injector);
                    } finally {
                        // The guard is exited even when the constructor throws.
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public final TicketLogEvent createEvent(String eventId, String flowId, String action) {
        return new TicketLogEvent(this.logger, action, eventId, flowId);
    }

    public final TicketLogEvent createEventForInfo(BuyTicketsLoggingInfo loggingInfo, String action) {
        // The event id is left null here; only the flow id comes from the logging info.
        return createEvent(null, loggingInfo.flowId, action);
    }

    /**
     * Logs the step for the purchase the model holds.
     */
    public final void logEvent(EventBuyTicketsModel model, String action) {
        createEvent(model.getEventInfo().eventId, model.getLoggingInfo().flowId, action).log();
    }
}
