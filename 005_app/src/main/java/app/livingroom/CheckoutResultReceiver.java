/*
 * Registered for the checkout's broadcasts, it reads the action, which is null for a null intent.
 * It passes the result extra of a success, or a cancel, to its callback.
 */
package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/** Hands the checkout's success or cancel broadcast to its callback once, then unregisters itself. */
public final class CheckoutResultReceiver extends BroadcastReceiver {
    public final CheckoutCallback callback;

    public CheckoutResultReceiver(CheckoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if ("com.facebook.nativecheckout.checkout.success".equals(action)) {
            callback.onSuccess((SimpleSendPaymentCheckoutResult) intent.getParcelableExtra("com.facebook.payments.checkout.simpleCheckoutSenderResultExtra"));
        } else if ("com.facebook.nativecheckout.checkout.cancel".equals(action)) {
            callback.onCancel();
        } else {
            // A null intent or any other action returns before unregistering, so the receiver
            // stays registered and keeps waiting for a success or cancel.
            return;
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered on this context; that exception is ignored.
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
        }
    }
}
