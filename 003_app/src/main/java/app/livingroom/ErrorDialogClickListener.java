package app.livingroom;

import android.content.DialogInterface;
import android.os.Bundle;

/** The button of a checkout error dialog: where the error ends the checkout, the host closes it. */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean dismissCheckout;
    public final PaymentsComponentCallback eventListener;

    public ErrorDialogClickListener(boolean dismissCheckout, PaymentsComponentCallback eventListener) {
        this.dismissCheckout = dismissCheckout;
        this.eventListener = eventListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dismissCheckout) {
            eventListener.handleResult(new ReceiptEvent(0, new Bundle()));
        }
    }
}
