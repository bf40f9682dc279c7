/*
 * Describes the event_reserve_seats mutation, whose variables go under input, as executed by
 * ReserveSeatsCallable.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReserveSeatsMutation extends GraphQLMutationBase {
    public ReserveSeatsMutation() {
        super(GSTModelShape1S0000000.class, 340346754, 340346754L, false, true, 96, "EventReserveSeatsMutation", "event_reserve_seats", "input", 340346754L);
    }
}
