package app.livingroom;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationDialogFragment;
import com.google.common.util.concurrent.FutureCallback;

import java.security.Signature;
import java.util.concurrent.CancellationException;

/**
 * Result of the fingerprint dialog's nonce check: a registered client key (a Signature) goes on to
 * sign the nonce; a verified nonce is a success; a failure shows the dialog again with the error.
 */
public final class VerificationCallback implements FutureCallback {
    public final FingerprintAuthenticationDialogFragment fragment;
    public final String nonce;

    public VerificationCallback(FingerprintAuthenticationDialogFragment fragment, String nonce) {
        this.fragment = fragment;
        this.nonce = nonce;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof Signature) {
            this.fragment.verifySignature((Signature) result);
            return;
        }
        this.fragment.onAuthenticationSucceeded();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            return;
        }
        if (this.fragment.dialog != null) {
            this.fragment.dialog.show();
        }
        this.fragment.onAuthenticationError(0, String.valueOf(throwable.getMessage()));
    }
}
