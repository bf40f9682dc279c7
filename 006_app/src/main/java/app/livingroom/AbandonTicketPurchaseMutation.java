/*
 * Describes the event_abandon_ticket_purchase mutation, whose variables go under input, for the
 * request that AbandonCartRunnable builds.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AbandonTicketPurchaseMutation extends GraphQLMutationBase {
    public AbandonTicketPurchaseMutation() {
        super(GSTModelShape1S0000000.class, -197115628, 4097851668L, false, 96, "EventAbandonTicketPurchaseMutation", "event_abandon_ticket_purchase", "input", 4097851668L);
    }
}
