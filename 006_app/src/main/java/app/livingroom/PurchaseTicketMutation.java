/*
 * Describes the event_purchase_tickets_async mutation, whose variables go under input, as sent by
 * PurchaseTicketsCallable.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PurchaseTicketMutation extends GraphQLMutationBase {
    public PurchaseTicketMutation() {
        super(GSTModelShape1S0000000.class, -1666199613, 2628767683L, false, 96, "EventPurchaseTicketMutationAsync", "event_purchase_tickets_async", "input", 2628767683L);
    }
}
