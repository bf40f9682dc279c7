package app.livingroom;

import android.content.DialogInterface;
import android.os.Bundle;

/** The action of a checkout error dialog: where the error ends the checkout, the host closes it. */
public final class ErrorActionListener implements DialogInterface.OnClickListener {
    public final boolean dismissCheckout;
    public final PaymentsComponentCallback eventListener;

    public ErrorActionListener(boolean dismissCheckout, PaymentsComponentCallback eventListener) {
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
