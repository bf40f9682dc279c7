/*
 * Configures GraphQLMutationBase for the cancel_movie_ticket_order mutation, fixing its model
 * shape class, names, numeric ids and the name order_id.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CancelMovieTicketOrderMutation extends GraphQLMutationBase {
    public CancelMovieTicketOrderMutation() {
        super(GSTModelShape1S0000000.class, 658705171, 658705171L, false, 0, "CancelMovieTicketOrderMutation", "cancel_movie_ticket_order", "order_id", 658705171L);
    }
}
