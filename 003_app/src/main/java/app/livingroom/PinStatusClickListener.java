/*
 * Launches the PIN flow from the status row with request code 1: RESET when the fetched pin's
 * status is LOCKED, CHANGE otherwise.
 */
package app.livingroom;

import android.view.View;

/** The PIN status row: a locked PIN is reset, any other is changed. */
public final class PinStatusClickListener implements View.OnClickListener {
    public static final int REQUEST_CHANGE_PIN = 1;
    public final PaymentPinSettingsFragment fragment;

    public PinStatusClickListener(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Until a fetch stores a pin, pinPin is null and the row falls back to CHANGE.
        boolean locked = this.fragment.pinPin != null && "LOCKED".equals(this.fragment.pinPin.mFBPayPinStatus);
        PaymentPinSettingsFragment.launchPinFlowWithMode(this.fragment, REQUEST_CHANGE_PIN, locked ? PinFlowAction.RESET : PinFlowAction.CHANGE);
    }
}
