package app.livingroom;

import android.content.DialogInterface;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationV2DialogFragment;

/** The fingerprint dialog's "use PIN" button: logs the choice and closes the dialog, so the caller asks for the PIN. */
public final class UsePinClickListener implements DialogInterface.OnClickListener {
    public final FingerprintAuthenticationV2DialogFragment fragment;

    public UsePinClickListener(FingerprintAuthenticationV2DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.authenticationParams != null) {
            PinSyncHelper.logAction(this.fragment.pinSyncHelper, this.fragment.authenticationParams.sessionData, "fingerprint_verify_page", "use_pin");
        }
        dialog.cancel();
    }
}
