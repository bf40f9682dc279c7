/*
 * Finishes a V2 fingerprint dialog from the outcome of a future. Both paths first log the
 * client-auth-token step of the payments flow as "success" or "fail", but only when the fragment
 * holds authentication params. On success the fragment's listener is told and the dialog is
 * dismissed. On failure the dialog is shown again and the error is reported to it.
 */
package app.livingroom;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationV2DialogFragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/** Result of the signed-nonce check: success ends the dialog, a failure shows it again with the error. */
public final class SignatureStepCallback implements FutureCallback {
    public final FingerprintAuthenticationV2DialogFragment fragment;

    public SignatureStepCallback(FingerprintAuthenticationV2DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        FingerprintAuthenticationV2DialogFragment fragment = this.fragment;
        if (fragment.authenticationParams != null) {
            PinSyncHelper.logFlowEvent(fragment.pinSyncHelper, fragment.authenticationParams.sessionData, PaymentsFlowStep.VERIFY_FBPAY_CLIENT_AUTH_TOKEN, "success");
        }
        // The listener is optional, and the dialog is dismissed whether or not one is set.
        if (fragment.listener != null) {
            fragment.listener.onSuccess();
        }
        fragment.dismiss();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A cancelled check returns before any logging, so it records neither outcome.
        if (throwable instanceof CancellationException) {
            return;
        }
        FingerprintAuthenticationV2DialogFragment fragment = this.fragment;
        if (fragment.authenticationParams != null) {
            PinSyncHelper.logFlowEvent(fragment.pinSyncHelper, fragment.authenticationParams.sessionData, PaymentsFlowStep.VERIFY_FBPAY_CLIENT_AUTH_TOKEN, "fail");
        }
        if (fragment.dialog != null) {
            fragment.dialog.show();
        }
        // The error code is always 0, and a null message arrives as the text "null".
        fragment.onAuthenticationError(0, String.valueOf(throwable.getMessage()));
    }
}
