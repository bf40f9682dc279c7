/*
 * Immutable pair of a checkout controller and the Android context that launchCheckout uses to
 * start the checkout screen.
 */
package app.livingroom;

import android.content.Context;

public final class CheckoutContext {
    public final DcpCheckout checkout;
    public final Context context;

    public CheckoutContext(DcpCheckout dcpCheckout, Context context) {
        this.checkout = dcpCheckout;
        this.context = context;
    }
}
