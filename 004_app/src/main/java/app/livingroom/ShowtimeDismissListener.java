package app.livingroom;

import android.content.DialogInterface;

/** Once the expired-showtime dialog goes away, the checkout goes back, since the showtime cannot be booked. */
public final class ShowtimeDismissListener implements DialogInterface.OnDismissListener {
    public final MovieCheckoutController controller;

    public ShowtimeDismissListener(MovieCheckoutController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.controller.activity != null) {
            this.controller.activity.onBackPressed();
        }
    }
}
