/*
 * Dialog listener that, on the positive button only, asks the host fragment's navigator to go back
 * from the host activity with the checkout's params.
 */
package app.livingroom;

import android.content.DialogInterface;

/**
 * The checkout's leave dialog: confirming leaves the checkout.
 */
public final class CheckoutConfirmListener implements DialogInterface.OnClickListener {
    public final CheckoutNavigationFragment host;

    public CheckoutConfirmListener(CheckoutNavigationFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button leaves the checkout open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.host.checkoutNavigator.navigateBack(this.host.getHostActivity(), this.host.checkoutData.checkoutParams);
        }
    }
}
