/*
 * Finishes a request to remove the fingerprint. Each outcome first logs the flow step as a success
 * or failure, and then sets the fingerprint switch to match the fragment's pin status checker.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Outcome of removing the fingerprint (nonce or client auth key): on success fingerprint payments
 * are off; on failure the fingerprint stays on, with an alert when showAlert is set.
 */
public final class RemoveAuthCallback implements FutureCallback<Object> {
    public final PaymentPinSettingsFragment fragment;
    public final PaymentsFlowStep flowStep;
    public final boolean showAlert;

    public RemoveAuthCallback(PaymentPinSettingsFragment fragment, PaymentsFlowStep flowStep, boolean showAlert) {
        this.fragment = fragment;
        this.flowStep = flowStep;
        this.showAlert = showAlert;
    }

    @Override
    public final void onSuccess(Object result) {
        PinSyncHelper.logFlowEvent(this.fragment.loggerHelper, this.fragment.loggingSessionData, this.flowStep, "payflows_success");
        // Turning the checker off here is what a later failed removal reads back in onFailure, so
        // the switch stays off after that failure.
        this.fragment.pinStatusChecker.setEnabled(false);
        PaymentPinSettingsFragment.setFingerprintChecked(this.fragment, false);
    }

    @Override
    public final void onFailure(Throwable t) {
        PinSyncHelper.logFlowEvent(this.fragment.loggerHelper, this.fragment.loggingSessionData, this.flowStep, "payflows_fail");
        // The switch is taken from the checker rather than forced on, so it stays off if the
        // checker was already disabled.
        PaymentPinSettingsFragment.setFingerprintChecked(this.fragment, this.fragment.pinStatusChecker.isEnabled());
        // The alert only reports the error, because the switch has already been set by this point.
        if (this.showAlert) {
            new AlertDialogBuilder3(this.fragment.context)
                    .setTitle(R.string.service_error_title)
                    .setMessage(R.string.service_error_message)
                    .setPositiveButton(android.R.string.ok, new DialogCancelListener())
                    .create()
                    .show();
        }
    }
}
