/*
 * Receives the outcome of a future and passes it to the fingerprint dialog fragment it was built
 * with. Any result value counts as success. Any failure other than cancellation shows the dialog
 * again and then reports the error.
 */
package app.livingroom;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationDialogFragment;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/** Result of the signed-nonce check of the fingerprint dialog: a success, or the error shown again. */
public final class SignatureCallback implements FutureCallback {
    public final FingerprintAuthenticationDialogFragment fragment;

    public SignatureCallback(FingerprintAuthenticationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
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
        // The error code is always 0. String.valueOf turns a null message into the text "null", so
        // the dialog always gets a non-null string.
        this.fragment.onAuthenticationError(0, String.valueOf(throwable.getMessage()));
    }
}
