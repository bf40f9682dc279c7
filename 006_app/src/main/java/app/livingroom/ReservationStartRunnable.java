/*
 * Retry action for the seat reservation component tree; running it restarts the reservation from
 * the fragment's current model, which moves the model to RESERVING, sends a new request and
 * re-renders.
 */
package app.livingroom;

public final class ReservationStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventSeatSelectionReservationFragment$1";
    public final SeatReservationFragment fragment;

    public ReservationStartRunnable(SeatReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SeatReservationFragment host = fragment;
        SeatReservationFragment.startReservation(
                host,
                host.ticketsModel);
    }
}
