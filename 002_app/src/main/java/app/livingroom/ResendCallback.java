package app.livingroom;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to a code resent through the service operation: a toast says the code is on its
 * way, or the error shows below the input.
 */
public final class ResendCallback implements FutureCallback {
    private final ConfCodeInputFragment fragment;
    private final SendConfirmationCodeMethod$Params params;
    private final int confirmationMessageResId;

    public ResendCallback(ConfCodeInputFragment fragment, SendConfirmationCodeMethod$Params params, int confirmationMessageResId) {
        this.fragment = fragment;
        this.params = params;
        this.confirmationMessageResId = confirmationMessageResId;
    }

    @Override
    public final void onSuccess(Object result) {
        // A new code makes the codes rejected before worth trying again.
        this.fragment.spannableFactory.reset();
        this.fragment.toaster.show(new ToastMessage(this.confirmationMessageResId));
    }

    @Override
    public final void onFailure(Throwable t) {
        this.fragment.showError(this.fragment.getString(R.string.conf_code_send_failed));
    }
}
