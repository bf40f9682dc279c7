/*
 * Countdown listener that opens the reservation dialog for a SeatReservationFragment. Dismiss and
 * message callbacks are ignored; a show request builds a dialog from the host's
 * TicketFlowDependencies and the reservation details in the fragment's current tickets model,
 * stores it on the fragment and shows it.
 */
package app.livingroom;

public final class ReservationDialogListener
        implements ReservationDialogCallbacks {
    public final SeatReservationFragment fragment;

    public ReservationDialogListener(SeatReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismissRequested() {}

    @Override
    public final void onMessage(CharSequence sequence) {}

    @Override
    public final void onShowRequested() {
        TicketFlowDependencies dependencies = (TicketFlowDependencies) fragment.getHostInterface(TicketFlowDependencies.class);
        SeatReservationFragment host = fragment;
        // Kept on the fragment so its A15 step can dismiss the dialog later.
        host.reservationDialog =
                new DialogBuilder2(
                        host.getContext(),
                        new ReservationDialogParams(
                                dependencies,
                                fragment.ticketsModel
                                        .getMetadata()
                                        .reservationDetails));
        fragment.reservationDialog.show();
    }
}
