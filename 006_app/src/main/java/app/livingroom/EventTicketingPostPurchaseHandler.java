/*
 * Reacts to a finished event ticket purchase and to taps on its confirmation rows.
 * handleConfirmation runs on the purchase result: it may update the viewer's watch status for the
 * event and may open the order-details screen. handleAction dispatches on a row's state ordinal.
 * One kind logs a tap and opens order details, another opens the order's URL, and all others go to
 * the shared confirmation delegate. Intents from handleAction are launched through the listener
 * given to setListener, so that must be called before such a row is tapped.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.checkout.EventTicketingConfirmationParams;
import com.facebook.events.tickets.checkout.EventTicketingProductConfirmationData;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.payments.confirmation.ConfirmationParams;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public final class EventTicketingPostPurchaseHandler implements ConfirmationActionHandler {
    /**
     * The order URL is substituted for %s, so the result is the base host followed by
     * faceweb/f?href= and the order URL.
     */
    public static final String FACEWEB_URL_FORMAT = StringUtil.concat(UriConstants.FACEBOOK_BASE, "faceweb/f?href=%s");
    /**
     * Set by setListener; handleAction dereferences it without a null check.
     */
    public PaymentsComponentCallback eventListener;
    public final Context context;
    private final ConfirmationActionDelegate confirmationActionDelegate;
    public final EventWatchStatusUpdater eventWatchStatusUpdater;
    public final TicketAnalytics ticketAnalytics;
    public final OrderDetailsIntentFactory orderDetailsIntentFactory;

    private EventTicketingPostPurchaseHandler(InjectorLike injectorLike) {
        this.context = ContextProvider.getContext(injectorLike);
        this.confirmationActionDelegate = new ConfirmationActionDelegate(injectorLike);
        this.eventWatchStatusUpdater = EventWatchStatusUpdater.getInstance(injectorLike);
        this.ticketAnalytics = TicketAnalytics.getInstance(injectorLike);
        this.orderDetailsIntentFactory = new OrderDetailsIntentFactory(injectorLike);
    }

    public static final EventTicketingPostPurchaseHandler create(InjectorLike injectorLike) {
        return new EventTicketingPostPurchaseHandler(injectorLike);
    }

    public final void handleConfirmation(SimpleConfirmationData simpleConfirmationData) {
        EventTicketingConfirmationParams eventTicketingConfirmationParams = (EventTicketingConfirmationParams) simpleConfirmationData.confirmationParams;
        // A missing buy-tickets model throws NullPointerException before any watch-status or
        // navigation work.
        Preconditions.checkNotNull(eventTicketingConfirmationParams.eventBuyTicketsModel);
        EventTicketingProductConfirmationData eventTicketingProductConfirmationData = (EventTicketingProductConfirmationData) simpleConfirmationData.productConfirmationData;
        // The watch status is written only when product confirmation data came back and either the
        // viewer registered or viewer info is present. Otherwise, only the order-details step runs.
        if (eventTicketingProductConfirmationData != null && (eventTicketingProductConfirmationData.isRegistered || eventTicketingConfirmationParams.eventBuyTicketsModel.getViewerInfo() != null)) {
            Preconditions.checkNotNull(eventTicketingConfirmationParams.eventBuyTicketsModel);
            GraphQLEventWatchStatus graphQLEventWatchStatus;
            // A registration reported in the product result wins; otherwise the status already
            // held in the viewer info is written back as it is.
            if (eventTicketingProductConfirmationData.isRegistered) {
                graphQLEventWatchStatus = GraphQLEventWatchStatus.REGISTERED;
            } else {
                graphQLEventWatchStatus = eventTicketingConfirmationParams.eventBuyTicketsModel.getViewerInfo().viewerStatus;
            }
            EventWatchStatusUpdater eventWatchStatusUpdater = this.eventWatchStatusUpdater;
            String str = eventTicketingConfirmationParams.eventBuyTicketsModel.getEventInfo().eventId;
            EventAnalyticsParams eventAnalyticsParams = eventTicketingConfirmationParams.analyticsParams;
            GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.TICKETING_ONSITE_FLOW;
            // The mechanism string is the text form of TICKETING_ONSITE_FLOW, sent with the event
            // id and the analytics params from the confirmation params.
            EventWatchStatusUpdater.mutateWatchStatus(eventWatchStatusUpdater, str, graphQLEventWatchStatus, eventAnalyticsParams, graphQLEventsLoggerActionMechanism != null ? graphQLEventsLoggerActionMechanism.toString() : "unknown");
        }
        EventBuyTicketsModel eventBuyTicketsModel = eventTicketingConfirmationParams.eventBuyTicketsModel;
        EventTicketingViewerInfo viewerInfo = eventBuyTicketsModel.getViewerInfo();
        // Order details open only when viewer info exists and asks for them, whether or not the
        // watch status was written above.
        if (viewerInfo != null && viewerInfo.shouldShowOrderDetails) {
            OrderDetailsIntentFactory orderDetailsIntentFactory = this.orderDetailsIntentFactory;
            String orderId = eventBuyTicketsModel.getPurchaseData().orderId;
            eventBuyTicketsModel.getTicketingSession();
            // The activity is started directly from the stored context, not through eventListener,
            // so this step does not depend on setListener.
            IntentLauncher.startActivity(orderDetailsIntentFactory.createOrderIntent(orderId), this.context);
        }
    }

    public final void handleAction(SimpleConfirmationData simpleConfirmationData, ConfirmationRow confirmationRow) {
        Intent intent;
        // Dispatches on the ordinal of the row's state type.
        switch (((PaymentsModel) confirmationRow).getState().ordinal()) {
            // Rows with state ordinal 7 log the purchased-tickets button tap, then open order
            // details for this order.
            case 7:
                EventTicketingConfirmationParams eventTicketingConfirmationParams = (EventTicketingConfirmationParams) simpleConfirmationData.confirmationParams;
                Preconditions.checkNotNull(eventTicketingConfirmationParams.eventBuyTicketsModel);
                TicketAnalytics ticketAnalytics = this.ticketAnalytics;
                EventBuyTicketsModel eventBuyTicketsModel = eventTicketingConfirmationParams.eventBuyTicketsModel;
                String str = eventBuyTicketsModel.getEventInfo().eventId;
                String orderId = eventBuyTicketsModel.getPurchaseData().orderId;
                GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.TICKETING_ONSITE_FLOW;
                // The analytics service is resolved from the ticket analytics scope on each tap
                // rather than held in a field.
                AnalyticsUtils analyticsUtils = (AnalyticsUtils) ServiceLocator.resolve(0, 17472, ticketAnalytics.injectionScope);
                ActionLogBuilder actionLogBuilder = ActionLog.builder();
                actionLogBuilder.setConfigId("2324883324441922");
                actionLogBuilder.setPriority(EnumOrdinals.SECOND);
                actionLogBuilder.setEventName("event_purchased_tickets_button_tapped");
                actionLogBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                actionLogBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.VIEW_PURCHASED_TICKETS_BUTTON);
                actionLogBuilder.setActionSurface(GraphQLEventsLoggerActionSurface.PERMALINK);
                actionLogBuilder.setActionMechanism(graphQLEventsLoggerActionMechanism);
                actionLogBuilder.setRefSurface(GraphQLEventsLoggerActionSurface.UNKNOWN);
                actionLogBuilder.setRefMechanism(GraphQLEventsLoggerActionMechanism.UNKNOWN);
                actionLogBuilder.setEventId(str);
                // A null order id is still logged, with empty extras; the checkNotNull below then
                // throws, so no intent is launched.
                actionLogBuilder.setExtras(orderId == null ? (ImmutableMap) ImmutableMap.of() : (ImmutableMap) ImmutableMap.of("order_id", orderId));
                analyticsUtils.logAction(actionLogBuilder.build());
                OrderDetailsIntentFactory orderDetailsIntentFactory = this.orderDetailsIntentFactory;
                Preconditions.checkNotNull(orderId);
                eventTicketingConfirmationParams.eventBuyTicketsModel.getTicketingSession();
                intent = orderDetailsIntentFactory.createOrderIntent(orderId);
                break;
            // Rows with state ordinal 5 open the order URL from the common core params, wrapped in
            // the faceweb format, as an ACTION_VIEW intent.
            case 5:
                ConfirmationParams confirmationParams = simpleConfirmationData.confirmationParams;
                intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe(FACEWEB_URL_FORMAT, confirmationParams.getConfirmationCommonParams().coreParams.orderUrl)).buildUpon().build());
                break;
            // Any other row goes to the delegate, which gets the same listener through
            // setListener; returning here skips launchIntent.
            default:
                this.confirmationActionDelegate.handleDefaultAction(simpleConfirmationData, confirmationRow);
                return;
        }
        // Reached only from the two cases above; a null eventListener throws here.
        this.eventListener.launchIntent(intent);
    }

    public final void setListener(PaymentsComponentCallback eventListener) {
        this.eventListener = eventListener;
        // The delegate gets the same callback, so rows it handles and rows handled here launch
        // through one listener.
        this.confirmationActionDelegate.setListener(eventListener);
    }
}
