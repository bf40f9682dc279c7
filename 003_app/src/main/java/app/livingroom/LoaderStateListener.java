package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the loading state down when the checkout's load task ends, however it ends.
 */
public final class LoaderStateListener implements FutureCallback {
    public final CheckoutNavigationFragment host;
    public final LoaderType loaderType;

    public LoaderStateListener(CheckoutNavigationFragment host, LoaderType loaderType) {
        this.host = host;
        this.loaderType = loaderType;
    }

    @Override
    public void onSuccess(Object result) {
        CheckoutNavigationFragment.hideLoadingState(this.host);
    }

    @Override
    public void onFailure(Throwable t) {
        CheckoutNavigationFragment.hideLoadingState(this.host);
    }
}
