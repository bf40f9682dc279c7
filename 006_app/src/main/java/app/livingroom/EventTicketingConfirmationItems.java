/*
 * Builds the confirmation screen rows for an event ticket purchase and logs the screen's
 * impression along the way. Each call to getConfirmationItems first records a reservation event
 * and an analytics action carrying the order id. It then reads the view params from the
 * confirmation data and appends a header, the message, an optional secondary message and the
 * actions through the shared item builder. The confirmation params must be the event-ticketing
 * kind, since they are cast without a check.
 */
package app.livingroom;

import com.facebook.events.tickets.checkout.EventTicketingConfirmationParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.payments.confirmation.ConfirmationMessageParams;
import com.facebook.payments.confirmation.ConfirmationViewParams;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class EventTicketingConfirmationItems implements ConfirmationItemsSource {
    private final ConfirmationItemBuilder confirmationItemBuilder;
    public final TicketAnalytics ticketAnalytics;
    public final ReservationLogger reservationLogger;

    /**
     * Instances come from create; the item builder and both loggers are resolved from the given
     * injector.
     */
    private EventTicketingConfirmationItems(InjectorLike injectorLike) {
        this.confirmationItemBuilder = new ConfirmationItemBuilder(injectorLike);
        this.ticketAnalytics = TicketAnalytics.getInstance(injectorLike);
        this.reservationLogger = ReservationLogger.getInstance(injectorLike);
    }

    public static final EventTicketingConfirmationItems create(InjectorLike injectorLike) {
        return new EventTicketingConfirmationItems(injectorLike);
    }

    @Override
    public final ImmutableList getConfirmationItems(SimpleConfirmationData simpleConfirmationData) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        EventBuyTicketsModel eventBuyTicketsModel = ((EventTicketingConfirmationParams) simpleConfirmationData.confirmationParams).eventBuyTicketsModel;
        // Logging runs before any row is built, so each call logs both events even if the
        // view-params check below then fails.
        this.reservationLogger.logEvent(eventBuyTicketsModel, "confirmation_shown");
        TicketAnalytics ticketAnalytics = this.ticketAnalytics;
        BuyTicketsLoggingInfo loggingInfo = eventBuyTicketsModel.getLoggingInfo();
        String orderId = eventBuyTicketsModel.getPurchaseData().orderId;
        // A null order id throws NullPointerException here, after the reservation event but before
        // the impression action is logged.
        Preconditions.checkNotNull(orderId);
        ActionLogBuilder actionLogBuilder = ActionLog.builder();
        ImmutableMap.Builder extrasBuilder = ImmutableMap.builder();
        extrasBuilder.put("order_id", orderId);
        // The ticket logging info is merged into both the action builder and the extras, next to
        // order_id.
        TicketAnalytics.addLoggingInfo(actionLogBuilder, loggingInfo, extrasBuilder);
        actionLogBuilder.setConfigId("1013033065565831");
        actionLogBuilder.setPriority(EnumOrdinals.SECOND);
        actionLogBuilder.setEventName("event_buy_tickets_confirmation_impression");
        actionLogBuilder.setActionType(GraphQLEventsLoggerActionType.VIEW);
        actionLogBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.TICKET_CONFIRMATION);
        ActionLog actionLog = actionLogBuilder.build();
        ((AnalyticsUtils) ServiceLocator.resolve(0, 17472, ticketAnalytics.injectionScope)).logAction(actionLog);
        ConfirmationViewParams viewParams = simpleConfirmationData.confirmationParams.getConfirmationCommonParams().coreParams.confirmationViewParams;
        // Missing view params throw IllegalArgumentException, so no rows are returned in that
        // case.
        Preconditions.checkArgument(viewParams != null);
        // Row order is header, primary message, secondary message if present, then the actions,
        // which receive the whole confirmation data.
        ConfirmationItemBuilder.addHeader(builder, viewParams);
        this.confirmationItemBuilder.addMessage(builder, viewParams.messageParams);
        ConfirmationMessageParams secondaryMessageParams = viewParams.secondaryMessageParams;
        if (secondaryMessageParams != null) {
            this.confirmationItemBuilder.addMessage(builder, secondaryMessageParams);
        }
        this.confirmationItemBuilder.addActions(builder, viewParams.actions, simpleConfirmationData);
        return builder.build();
    }
}
