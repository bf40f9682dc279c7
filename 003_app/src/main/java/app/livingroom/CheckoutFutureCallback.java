package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends tracked work of the checkout dialog: once nothing showing progress runs, the progress view
 * goes; a failure shows the loading state's end too.
 */
public final class CheckoutFutureCallback implements FutureCallback {
    public final CheckoutDialogFragment fragment;
    public final LoaderType loaderType;

    public CheckoutFutureCallback(CheckoutDialogFragment fragment, LoaderType loaderType) {
        this.fragment = fragment;
        this.loaderType = loaderType;
    }

    @Override
    public final void onSuccess(Object result) {
        if (!CheckoutDialogFragment.isLoading(this.fragment)) {
            CheckoutDialogFragment.hideLoading(this.fragment);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (!CheckoutDialogFragment.isLoading(this.fragment)) {
            CheckoutDialogFragment.hideLoading(this.fragment);
        }
    }
}
