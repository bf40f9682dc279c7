/*
 * Handles the outcome of one fingerprint verification step. Both paths log the step's result when
 * authentication params exist. On success the callback either goes on to signing, or tells the
 * listener and closes the dialog. On failure it shows the dialog again with the error message.
 */
package app.livingroom;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationV2DialogFragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.FutureCallback;

import java.security.Signature;
import java.util.concurrent.CancellationException;

/**
 * Result of the fingerprint dialog's verification step: a registered client key goes on to sign
 * the nonce; a verified nonce ends the dialog with success; a failure shows the dialog again.
 */
public final class VerificationStepCallback implements FutureCallback {
    public final FingerprintAuthenticationV2DialogFragment fragment;
    public final PaymentsFlowStep step;
    public final String nonce;

    public VerificationStepCallback(FingerprintAuthenticationV2DialogFragment fragment, PaymentsFlowStep step, String nonce) {
        this.fragment = fragment;
        this.step = step;
        this.nonce = nonce;
    }

    @Override
    public final void onSuccess(Object result) {
        FingerprintAuthenticationV2DialogFragment fragment = this.fragment;
        if (fragment.authenticationParams != null) {
            PinSyncHelper.logFlowEvent(fragment.pinSyncHelper, fragment.authenticationParams.sessionData, this.step, "success");
        }
        // In the key migration step the result has to be the Signature to sign with; the cast
        // throws for any other non-null result type.
        if (this.step == PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY_MIGRATION) {
            fragment.verifySignature((Signature) result);
            return;
        }
        if (fragment.listener != null) {
            fragment.listener.onSuccess();
        }
        fragment.dismiss();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A cancelled future is ignored, with no logging and no reopening of the dialog.
        if (throwable instanceof CancellationException) {
            return;
        }
        FingerprintAuthenticationV2DialogFragment fragment = this.fragment;
        if (fragment.authenticationParams != null) {
            PinSyncHelper.logFlowEvent(fragment.pinSyncHelper, fragment.authenticationParams.sessionData, this.step, "fail");
        }
        if (fragment.dialog != null) {
            fragment.dialog.show();
        }
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        fragment.onAuthenticationError(0, String.valueOf(throwable.getMessage()));
    }
}
