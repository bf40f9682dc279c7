/*
 * Success and failure take the same path: each passes the fragment and the stored tag to
 * updateLoaderVisibility and drops the result or the error, so the view updates in the same way
 * whether the loader worked or not.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hides the checkout's loading content once one of its loaders is done. */
public final class CheckoutLoaderCallback implements FutureCallback {
    public final CheckoutNavigationFragmentV2 fragment;
    public final LoaderType loaderType;
    public final String fragmentTag;

    public CheckoutLoaderCallback(CheckoutNavigationFragmentV2 fragment, LoaderType loaderType, String fragmentTag) {
        this.fragment = fragment;
        this.loaderType = loaderType;
        this.fragmentTag = fragmentTag;
    }

    @Override
    public final void onSuccess(Object result) {
        CheckoutNavigationFragmentV2.updateLoaderVisibility(this.fragment, this.fragmentTag);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The throwable is neither logged nor rethrown here.
        CheckoutNavigationFragmentV2.updateLoaderVisibility(this.fragment, this.fragmentTag);
    }
}
