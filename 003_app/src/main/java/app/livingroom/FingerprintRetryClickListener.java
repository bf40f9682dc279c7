/*
 * A retry tap takes a nonce service from the fragment's nonce manager. It starts that service
 * again with the fixed string "nonce_key/" and the fragment itself as listener.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationDialogFragment;

/** The fingerprint dialog's retry button: listens for a finger again. */
public final class FingerprintRetryClickListener implements DialogInterface.OnClickListener {
    public final FingerprintAuthenticationDialogFragment fragment;

    public FingerprintRetryClickListener(FingerprintAuthenticationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NonceManager nonceManager = this.fragment.nonceManager;
        // A fragment with no nonce manager ignores the tap instead of throwing.
        if (nonceManager != null) {
            ((NonceService) nonceManager.nonceServiceProvider.get()).start("nonce_key/", this.fragment);
        }
    }
}
