package app.livingroom;

import android.content.DialogInterface;

/**
 * The positive button of the wheelchair and companion seat notice: the seat is picked as a tap
 * on any other seat would pick it, and the checkout's listeners hear of it.
 */
public final class SeatConfirmListener implements DialogInterface.OnClickListener {
    public final MovieCheckoutController controller;
    public final String key;

    public SeatConfirmListener(MovieCheckoutController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieCheckoutController.addSelectedSeat(this.controller, this.key);
        MovieCheckoutController.notifyListeners(this.controller);
    }
}
