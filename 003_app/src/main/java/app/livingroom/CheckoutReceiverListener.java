/*
 * Receives checkout result broadcasts for a CheckoutReceiver and forwards success, with the
 * parceled checkout result, or cancel to its callback. It then unregisters the receiver's
 * broadcast receiver, so it stops listening after the first result.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

public final class CheckoutReceiverListener implements BroadcastReceiverCallback {
    public final CheckoutReceiver receiver;

    public CheckoutReceiverListener(CheckoutReceiver checkoutReceiver) {
        this.receiver = checkoutReceiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        String action;
        // Intents without an action, and actions other than the two checkout ones, fall through
        // and are ignored.
        if (intent != null && (action = intent.getAction()) != null) {
            switch (action) {
                case "com.facebook.payments.dcp.checkout.success":
                    // The extra is null when the sender attached no result, and it is passed on
                    // unchanged.
                    SimpleSendPaymentCheckoutResult simpleSendPaymentCheckoutResult = (SimpleSendPaymentCheckoutResult) intent.getParcelableExtra("com.facebook.payments.checkout.simpleCheckoutSenderResultExtra");
                    this.receiver.callback.onSuccess(simpleSendPaymentCheckoutResult);
                    CheckoutReceiver checkoutReceiver = this.receiver;
                    // Unregistering happens after the callback. Context.unregisterReceiver throws
                    // IllegalArgumentException for a receiver that is not registered, and
                    // swallowing it keeps a repeated or late result from crashing.
                    try {
                        checkoutReceiver.context.unregisterReceiver(checkoutReceiver.broadcastReceiver);
                        return;
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                case "com.facebook.payments.dcp.checkout.cancel":
                    this.receiver.callback.onCancel();
                    CheckoutReceiver checkoutReceiver2 = this.receiver;
                    try {
                        checkoutReceiver2.context.unregisterReceiver(checkoutReceiver2.broadcastReceiver);
                        return;
                    } catch (IllegalArgumentException e2) {
                        return;
                    }
            }
        }
    }
}
