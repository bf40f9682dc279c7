/*
 * Pairs the caller's checkout callback with a secure broadcast receiver for the checkout success
 * and cancel actions. DcpCheckout registers broadcastReceiver on context, and
 * CheckoutReceiverListener calls callback and unregisters it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.content.DynamicSecureBroadcastReceiver;

public final class CheckoutReceiver {
    public final CheckoutCallback callback;
    public final DynamicSecureBroadcastReceiver broadcastReceiver;
    public final Context context;

    public CheckoutReceiver(Context context, CheckoutCallback checkoutCallback) {
        CheckoutReceiverListener receiverListener = new CheckoutReceiverListener(this);
        // One listener instance serves both actions. It reads callback, context and
        // broadcastReceiver only when a broadcast arrives, so those fields are already set by the
        // time it uses them.
        this.broadcastReceiver = new DynamicSecureBroadcastReceiver("com.facebook.payments.dcp.checkout.success", receiverListener, "com.facebook.payments.dcp.checkout.cancel", receiverListener);
        this.context = context;
        this.callback = checkoutCallback;
    }
}
