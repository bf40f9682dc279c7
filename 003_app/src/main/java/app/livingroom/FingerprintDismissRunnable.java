package app.livingroom;

import com.facebook.payments.auth.fingerprint.FingerprintAuthenticationDialogFragment;

/** Closes the fingerprint dialog once its error has been on screen for a while. */
public final class FingerprintDismissRunnable implements Runnable {
    public final FingerprintAuthenticationDialogFragment fragment;

    public FingerprintDismissRunnable(FingerprintAuthenticationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.isAdded()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
