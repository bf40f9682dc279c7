/*
 * Reserves the selected tickets for an event by building and executing the reserve-seats mutation,
 * and returns the wrapped client result. It prices the current selection and sends that amount
 * with the purchase currency. Each tier with a positive selected quantity becomes a ticket option
 * that carries the tier id and the count.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ReserveSeatsCallable implements Callable {
    public final ReservationRepository helper;
    public final EventBuyTicketsModel ticketsModel;

    @Override
    public final Object call() {
        PurchaseTotals computeTotals = this.helper.pricingHelper.computeTotals(this.ticketsModel, EmptyImmutableList.EMPTY);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(152);
        input.A0G(this.ticketsModel.getEventInfo().eventId, 79);
        // context is sent as an empty list here, whereas the purchase and abandon inputs build a
        // purchase context.
        input.A0B("context", EmptyImmutableList.EMPTY);
        EventBuyTicketsModel eventBuyTicketsModel = this.ticketsModel;
        GQLCallInputCInputShape0S0000000 optionInfo = new GQLCallInputCInputShape0S0000000(110);
        GQLCallInputCInputShape0S0000000 amountInput = new GQLCallInputCInputShape0S0000000(107);
        amountInput.A0F(computeTotals.amount.A07(), 2);
        amountInput.A0G(eventBuyTicketsModel.getPurchaseData().currency, 35);
        optionInfo.A0C(amountInput, 1);
        ImmutableList.Builder builder = ImmutableList.builder();
        // Example: tiers with quantities 2, 0 and 1 give two options, with counts 2 and 1, in the
        // order of the tier list.
        Iterator it = eventBuyTicketsModel.getTierModels().iterator();
        while (it.hasNext()) {
            EventTicketTierModel eventTicketTierModel = (EventTicketTierModel) it.next();
            int i = eventTicketTierModel.selectedQuantity;
            // Tiers with no tickets picked are left out. With no tickets picked, an empty
            // ticket_options list is sent.
            if (i > 0) {
                GQLCallInputCInputShape0S0000000 optionInput = new GQLCallInputCInputShape0S0000000(105);
                // The tier id goes into exactly one of the two id fields, depending on the id
                // type. If the type is neither ID nor NAME, both stay null.
                Integer ticketIdType = eventBuyTicketsModel.getMetadata().A02();
                String optionValue = null;
                optionInput.A0A("ticket_option_id", ticketIdType == VisibilityState2.ID ? eventTicketTierModel.tierId : null);
                if (ticketIdType == VisibilityState2.NAME) {
                    optionValue = eventTicketTierModel.tierId;
                }
                optionInput.A0G(optionValue, 150);
                // This count is the tier's selectedQuantity, which the check above guarantees is
                // at least 1.
                optionInput.A0F(i, 18);
                builder.add(optionInput);
            }
        }
        optionInfo.A0B("ticket_options", builder.build());
        input.A06("ticket_option_info", optionInfo);
        ReserveSeatsMutation mutation = new ReserveSeatsMutation();
        mutation.setVariable("input", input);
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        // Returns the wrapped result, so the caller can act on the outcome of the reservation.
        return GraphServiceClient.wrap(this.helper.graphQlExecutor.execute(request));
    }

    public ReserveSeatsCallable(ReservationRepository reservationRepository, EventBuyTicketsModel eventBuyTicketsModel) {
        this.helper = reservationRepository;
        this.ticketsModel = eventBuyTicketsModel;
    }
}
