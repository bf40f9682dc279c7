/*
 * Configures GraphQLMutationBase for the create_movie_ticket_order mutation, fixing its model
 * shape class, names, numeric ids and the name native_ticket_id.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CreateMovieTicketOrderMutation extends GraphQLMutationBase {
    public CreateMovieTicketOrderMutation() {
        super(GSTModelShape1S0000000.class, -118566692, 4176400604L, false, 0, "CreateMovieTicketOrderMutation", "create_movie_ticket_order", "native_ticket_id", 4176400604L);
    }
}
