package app.livingroom;

import android.content.DialogInterface;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationV2DialogFragment;

/** The fingerprint dialog's negative button: gives up the fingerprint check (the listener is told). */
public final class PrimaryClickListener implements DialogInterface.OnClickListener {
    public final FingerprintAuthenticationV2DialogFragment fragment;

    public PrimaryClickListener(FingerprintAuthenticationV2DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
