package app.livingroom;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to the GraphQL resend mutation, told by toast: it runs off the main thread.
 */
public final class CodeRequestCallback implements FutureCallback {
    private final ConfCodeInputFragment fragment;

    public CodeRequestCallback(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.spannableFactory.reset();
        this.fragment.toaster.show(new ToastMessage(R.string.conf_code_sent));
    }

    @Override
    public final void onFailure(Throwable t) {
        this.fragment.toaster.show(new ToastMessage(R.string.conf_code_send_failed));
    }
}
