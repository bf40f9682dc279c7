/*
 * Builds the dialog for a failed PIN request by packing the throwable's message into the arguments
 * that PinErrorDialogFragment reads.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Makes the dialog that tells of a failed PIN request. */
public final class PinErrorDialogFactory {
    public final InjectorContext injector;

    public PinErrorDialogFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public final PinErrorDialogFragment createDialog(Throwable throwable, PaymentItemType paymentItemType, PaymentsLoggingSessionData paymentsLoggingSessionData) {
        Bundle args = new Bundle();
        // The dialog reads this key in onCreateDialog; a throwable with no message stores null
        // there.
        args.putString("error_message", throwable.getMessage());
        PinErrorDialogFragment dialog = new PinErrorDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }
}
