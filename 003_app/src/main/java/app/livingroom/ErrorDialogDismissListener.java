package app.livingroom;

import android.content.DialogInterface;
import android.os.Bundle;

/** A checkout error dialog closed without its button: where the error ends the checkout, the host closes it. */
public final class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    public final boolean dismissCheckout;
    public final PaymentsComponentCallback eventListener;

    public ErrorDialogDismissListener(boolean dismissCheckout, PaymentsComponentCallback eventListener) {
        this.dismissCheckout = dismissCheckout;
        this.eventListener = eventListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (dismissCheckout) {
            eventListener.handleResult(new ReceiptEvent(0, new Bundle()));
        }
    }
}
