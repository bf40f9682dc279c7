/*
 * Builds and sends ticket-flow action logs. Each public method gathers its own extras in an
 * ImmutableMap builder. log() merges the flow's logging info through addLoggingInfo, sets the
 * event name and action type, and hands the built action to the AnalyticsUtils resolved from the
 * injection scope. addLoggingInfo is static, so TicketLogger can tag its merchant-click event the
 * same way.
 */
package app.livingroom;

import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.google.common.collect.ImmutableMap;

/**
 * Logs the steps of buying event tickets to the events logger: choosing tickets, going on to
 * checkout, and a reservation that went through. Each event carries the flow's logging info.
 */
public class TicketAnalytics {
    /**
     * Captured once at construction and passed to every ServiceLocator.resolve call in log(), so
     * the logger is looked up in the scope of the injector given here.
     */
    public final ScopeSnapshot injectionScope;

    public TicketAnalytics(InjectorLike injector) {
        this.injectionScope = new ScopeSnapshot(1, injector);
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static TicketAnalytics getInstance(InjectorLike injector) {
        return new TicketAnalytics(injector);
    }

    public static TicketAnalytics get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Puts the flow's event, mechanism, referrer and ids on the log; extras end up in it too. */
    public static void addLoggingInfo(ActionLogBuilder builder, BuyTicketsLoggingInfo loggingInfo, ImmutableMap.Builder extras) {
        // With null loggingInfo only the extras are attached, and the event id, mechanisms and
        // referrer stay unset on the builder.
        if (loggingInfo != null) {
            builder.setEventId(loggingInfo.eventId);
            builder.setActionMechanism(loggingInfo.mechanism);
            builder.setRefMechanism(loggingInfo.surface);
            builder.setReferrer(loggingInfo.referrer);
            putIfSet(extras, "flow_id", loggingInfo.flowId);
            putIfSet(extras, "entry_point", loggingInfo.entryPoint);
            putIfSet(extras, "ref_notif_type", loggingInfo.refNotifType);
        }
        // This builds the extras map, so callers must not put the same key twice:
        // ImmutableMap.Builder.build throws on duplicate keys.
        builder.setExtras(extras.build());
    }

    /**
     * Skips nulls because ImmutableMap rejects null values.
     */
    private static void putIfSet(ImmutableMap.Builder extras, String key, Object value) {
        if (value != null) {
            extras.put(key, value);
        }
    }

    private void log(String eventName, GraphQLEventsLoggerActionType actionType, BuyTicketsLoggingInfo loggingInfo, ImmutableMap.Builder extras) {
        ActionLogBuilder builder = ActionLog.builder();
        addLoggingInfo(builder, loggingInfo, extras);
        builder.setEventName(eventName);
        builder.setActionType(actionType);
        ((AnalyticsUtils) ServiceLocator.resolve(0, 17472, this.injectionScope)).logAction(builder.build());
    }

    /**
     * Logged without loggingInfo, so this event carries only its extras. A null paymentType leaves
     * payment_type out, while ticket_count is always put, even when it is zero.
     */
    public final void logSelection(Object paymentType, int ticketCount) {
        ImmutableMap.Builder extras = ImmutableMap.builder();
        putIfSet(extras, "payment_type", paymentType == null ? null : String.valueOf(paymentType));
        extras.put("ticket_count", ticketCount);
        log("event_buy_tickets_select_tickets", GraphQLEventsLoggerActionType.CLICK, null, extras);
    }

    public final void logContinue(BuyTicketsLoggingInfo loggingInfo, Object selection) {
        ImmutableMap.Builder extras = ImmutableMap.builder();
        putIfSet(extras, "selection", selection == null ? null : String.valueOf(selection));
        log("event_buy_tickets_continue", GraphQLEventsLoggerActionType.CLICK, loggingInfo, extras);
    }

    public final void logSuccess(BuyTicketsLoggingInfo loggingInfo, String reservationId) {
        ImmutableMap.Builder extras = ImmutableMap.builder();
        putIfSet(extras, "reservation_id", reservationId);
        log("event_buy_tickets_reservation_success", GraphQLEventsLoggerActionType.VIEW, loggingInfo, extras);
    }

    /**
     * The event id goes in as an extra rather than through loggingInfo, so setEventId is not
     * called for this event.
     */
    public final void trackCheckout(String eventId, String sessionId) {
        ImmutableMap.Builder extras = ImmutableMap.builder();
        putIfSet(extras, "event_id", eventId);
        putIfSet(extras, "session_id", sessionId);
        log("event_buy_tickets_checkout", GraphQLEventsLoggerActionType.CLICK, null, extras);
    }
}
