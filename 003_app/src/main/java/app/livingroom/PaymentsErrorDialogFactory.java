/*
 * Builds an error action dialog whose only argument is the throwable's message, stored under the
 * key error_message.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.payments.checkout.errors.dialog.PaymentsErrorActionDialog;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Makes the dialog that tells of a failed checkout charge. */
public final class PaymentsErrorDialogFactory {
    public final InjectorLike injector;

    public PaymentsErrorDialogFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The dialog gets a fresh Bundle holding just the message. A throwable without a message
     * stores null under the key, and a null throwable throws before any dialog exists.
     */
    public final PaymentsErrorActionDialog createDialog(Throwable throwable, PaymentItemType paymentItemType, PaymentsLoggingSessionData paymentsLoggingSessionData) {
        Bundle args = new Bundle();
        args.putString("error_message", throwable.getMessage());
        PaymentsErrorActionDialog dialog = new PaymentsErrorActionDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
