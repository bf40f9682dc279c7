package app.livingroom;

import android.widget.CompoundButton;

/**
 * The settings' fingerprint switch. Turning it on verifies the PIN (request 2), or creates one
 * first when there is none (request 7); turning it off verifies the PIN before the fingerprint is
 * removed (request 3). Changes the screen makes itself are ignored.
 */
public final class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsFragment fragment;

    public FingerprintSwitchListener(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked == this.fragment.isFingerprintChecked) {
            return;
        }
        this.fragment.isFingerprintChecked = isChecked;
        if (!isChecked) {
            PaymentPinSettingsFragment.launchVerifyPinFlow(this.fragment, 3, PinFlowAction.VERIFY_ENABLED_PIN);
        } else if (this.fragment.isPinChecked) {
            PaymentPinSettingsFragment.launchVerifyPinFlow(this.fragment, 2, PinFlowAction.VERIFY_ENABLED_PIN);
        } else {
            PaymentPinSettingsFragment.startPinFlow(this.fragment, 7);
        }
    }
}
