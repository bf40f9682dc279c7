package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Outcome of registering the fingerprint (nonce or client auth key): on success fingerprint
 * payments are on, on failure the fingerprint switch goes back off.
 */
public final class RegisterAuthCallback implements FutureCallback<Object> {
    public final PaymentPinSettingsFragment fragment;
    public final PaymentsFlowStep flowStep;

    public RegisterAuthCallback(PaymentPinSettingsFragment fragment, PaymentsFlowStep flowStep) {
        this.fragment = fragment;
        this.flowStep = flowStep;
    }

    @Override
    public final void onSuccess(Object result) {
        PinSyncHelper.logFlowEvent(this.fragment.loggerHelper, this.fragment.loggingSessionData, this.flowStep, "payflows_success");
        this.fragment.pinStatusChecker.setEnabled(true);
        PaymentPinSettingsFragment.setFingerprintChecked(this.fragment, true);
    }

    @Override
    public final void onFailure(Throwable t) {
        PinSyncHelper.logFlowEvent(this.fragment.loggerHelper, this.fragment.loggingSessionData, this.flowStep, "payflows_fail");
        PaymentPinSettingsFragment.setFingerprintChecked(this.fragment, false);
    }
}
