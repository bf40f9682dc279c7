package app.livingroom;

import android.widget.CompoundButton;

/**
 * The settings' PIN switch. Turning it on starts the PIN creation flow (request 4); turning it off
 * asks for confirmation first. Changes the screen makes itself (the flag already matching) are
 * ignored.
 */
public final class PinSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsFragment fragment;

    public PinSwitchListener(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked == this.fragment.isPinChecked) {
            return;
        }
        this.fragment.isPinChecked = isChecked;
        if (isChecked) {
            PaymentPinSettingsFragment.startPinFlow(this.fragment, 4);
        } else {
            this.fragment.showConfirmDialog();
        }
    }
}
