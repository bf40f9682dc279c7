/*
 * Builds and sends the abandoned-cart GraphQL mutation on the background executor, using the model
 * and analytics captured when it was scheduled. It prices the current selection and wraps several
 * values into a nested cart input: the amount, the currency, the tier list, the furthest purchase
 * step and a purchase context. It then adds the event id and executes an
 * AbandonTicketPurchaseMutation through the recorder's GraphQL client.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class AbandonCartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.common.mutator.EventAbandonCartRecorder$1";
    public final EventAnalyticsParams analyticsParams;
    public final AbandonCartRecorder recorder;
    public final EventBuyTicketsModel ticketsModel;

    public AbandonCartRunnable(AbandonCartRecorder abandonCartRecorder, EventBuyTicketsModel eventBuyTicketsModel, EventAnalyticsParams eventAnalyticsParams) {
        this.recorder = abandonCartRecorder;
        this.ticketsModel = eventBuyTicketsModel;
        this.analyticsParams = eventAnalyticsParams;
    }

    @Override
    public final void run() {
        AbandonCartRecorder abandonCartRecorder = this.recorder;
        EventBuyTicketsModel eventBuyTicketsModel = this.ticketsModel;
        EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
        // The second argument is an empty list, and only the resulting amount is used below.
        PurchaseTotals computeTotals = abandonCartRecorder.pricingHelper.computeTotals(eventBuyTicketsModel, EmptyImmutableList.EMPTY);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(135);
        GQLCallInputCInputShape0S0000000 cartInput = new GQLCallInputCInputShape0S0000000(104);
        cartInput.A0G(eventBuyTicketsModel.getLoggingInfo().flowId, 127);
        // status is the furthest step the tracker has recorded. For example, it is START_CHECKOUT
        // if the user reached checkout but never attempted the purchase.
        cartInput.A0A("status", abandonCartRecorder.purchaseTracker.currentAction);
        cartInput.A06("context", PurchaseContextFactory.create(abandonCartRecorder.context, eventAnalyticsParams, abandonCartRecorder.sessionLogger));
        GQLCallInputCInputShape0S0000000 amountInput = new GQLCallInputCInputShape0S0000000(107);
        amountInput.A0F(computeTotals.amount.A07(), 2);
        amountInput.A0G(eventBuyTicketsModel.getPurchaseData().currency, 35);
        cartInput.A0C(amountInput, 1);
        cartInput.A0B("tiers", ReservationRepository.buildTiers(eventBuyTicketsModel));
        // The tracking key is added only for a non-null value, so a missing value leaves the key
        // out rather than sending an empty list.
        String tracking = eventAnalyticsParams.A03;
        if (tracking != null) {
            cartInput.A0B("tracking", ImmutableList.of(tracking));
        }
        input.A06("abandoned_cart", cartInput);
        input.A0G(eventBuyTicketsModel.getEventInfo().eventId, 79);
        // The tooltip flag is set only when A02 equals event_permalink. Otherwise the field is
        // left unset rather than sent as false.
        if (StringUtil.areEqual(eventAnalyticsParams.A02, "event_permalink")) {
            input.A07("did_trigger_abandon_cart_tooltip", true);
        }
        AbandonTicketPurchaseMutation mutation = new AbandonTicketPurchaseMutation();
        mutation.setVariable("input", input);
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        // The wrapped result is neither returned nor stored, so nothing that calls the runnable
        // waits for the outcome or learns what it was.
        GraphServiceClient.wrap(abandonCartRecorder.graphQlExecutor.execute(request));
    }
}
