package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.payments.confirmation.SimpleConfirmationData;

/**
 * Answers the taps on confirmation rows that no product handles itself: such a row ends the flow,
 * asking the screen's host to finish it with a successful result.
 */
public final class ConfirmationActionDelegate {
    public PaymentsComponentCallback listener;

    public ConfirmationActionDelegate(InjectorLike injector) {
    }

    public final void setListener(PaymentsComponentCallback listener) {
        this.listener = listener;
    }

    public final void handleDefaultAction(SimpleConfirmationData simpleConfirmationData, ConfirmationRow confirmationRow) {
        Bundle extras = new Bundle();
        extras.putParcelable("extra_activity_result_data", new Intent());
        this.listener.handleResult(new ReceiptEvent(0, extras));
    }
}
