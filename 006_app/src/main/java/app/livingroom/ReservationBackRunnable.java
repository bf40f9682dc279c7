/*
 * Back action given to the seat reservation component tree; running it sends a back press to the
 * fragment's host activity, as the title bar's back button does.
 */
package app.livingroom;

public final class ReservationBackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventSeatSelectionReservationFragment$2";
    public final SeatReservationFragment fragment;

    public ReservationBackRunnable(SeatReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getHostActivity().onBackPressed();
    }
}
