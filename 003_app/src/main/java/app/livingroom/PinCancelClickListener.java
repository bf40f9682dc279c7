/*
 * Handles the cancel button of the PIN cancel screen. It logs a "cancel" action through
 * PinSyncHelper, using the fragment's payment params, and then tells the host's flow to cancel.
 */
package app.livingroom;

import android.view.View;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

public final class PinCancelClickListener implements View.OnClickListener {
    public final PinCancelFragment pinFragment;

    public PinCancelClickListener(PinCancelFragment pinFragment) {
        this.pinFragment = pinFragment;
    }

    @Override
    public final void onClick(View view) {
        // The action is logged before the flow is cancelled, so the log entry is written while the
        // fragment's params and syncHelper are still available. The log source comes from the
        // params' entryPoint.
        PinCancelFragment fragment = this.pinFragment;
        PinSyncHelper syncHelper = fragment.syncHelper;
        PaymentPinParams paymentPinParams = fragment.params;
        PinSyncHelper.logAction(syncHelper, paymentPinParams.sessionData, PinSyncHelper.getSource(paymentPinParams.entryPoint), "cancel");
        ((PinSyncTask) this.pinFragment.host).flow.cancelFlow();
    }
}
