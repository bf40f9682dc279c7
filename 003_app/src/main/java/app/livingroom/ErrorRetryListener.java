package app.livingroom;

import android.content.DialogInterface;

/** Retries the PIN fetch of the settings screen after a failed one. */
public final class ErrorRetryListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsFragment fragment;

    public ErrorRetryListener(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.pinPin = null;
        this.fragment.pinManager.fetchPin(new PinSettingsFetchCallback(this.fragment));
    }
}
