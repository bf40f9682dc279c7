package app.livingroom;

import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.google.common.collect.ImmutableMap;

/**
 * Logs what the buyer does on one event's ticket dialog to the events logger, tagged with the
 * dialog's page-view tags and the flow's logging info. A view-only dialog logs nothing.
 */
public final class TicketLogger {
    public final ScopeSnapshot injectionScope;
    public final String dialogTag;
    public final String logTag;
    public final boolean isEventWithoutTickets;
    public final BuyTicketsLoggingInfo loggingInfo;
    public final boolean isViewOnly;

    public TicketLogger(InjectorLike injector, String dialogTag, String logTag, boolean isEventWithoutTickets, BuyTicketsLoggingInfo loggingInfo, boolean isViewOnly) {
        this.injectionScope = new ScopeSnapshot(1, injector);
        this.dialogTag = dialogTag;
        this.logTag = logTag;
        this.isEventWithoutTickets = isEventWithoutTickets;
        this.loggingInfo = loggingInfo;
        this.isViewOnly = isViewOnly;
    }

    /** The buyer opened the merchant's page from the ticket dialog. */
    public void logMerchantClick(String merchantId) {
        if (isViewOnly) {
            return;
        }
        ImmutableMap.Builder extras = ImmutableMap.builder();
        if (merchantId != null) {
            extras.put("merchant_id", merchantId);
        }
        if (dialogTag != null) {
            extras.put("dialog_tag", dialogTag);
        }
        if (logTag != null) {
            extras.put("log_tag", logTag);
        }
        extras.put("event_without_tickets", isEventWithoutTickets);
        ActionLogBuilder builder = ActionLog.builder();
        TicketAnalytics.addLoggingInfo(builder, loggingInfo, extras);
        builder.setEventName("event_buy_tickets_merchant_click");
        builder.setActionType(GraphQLEventsLoggerActionType.CLICK);
        ((AnalyticsUtils) ServiceLocator.resolve(0, 17472, this.injectionScope)).logAction(builder.build());
    }
}
