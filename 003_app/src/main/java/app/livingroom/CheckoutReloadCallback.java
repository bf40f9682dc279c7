/*
 * Ends one load of checkout data: both outcomes clear the pending flag, and only success sets
 * dataInitialized and shows the active screen.
 */
package app.livingroom;

/** Marks the checkout's data loaded and shows its screen, or its loading error. */
public final class CheckoutReloadCallback {
    public final CheckoutNavigationFragmentV2 fragment;
    public final boolean isRefresh;

    public CheckoutReloadCallback(CheckoutNavigationFragmentV2 fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    public final void onSuccess(Object result) {
        this.fragment.initialLoadPending.set(false);
        this.fragment.dataInitialized = true;
        CheckoutNavigationFragmentV2.showActiveFragment(this.fragment);
    }

    public final void onFailure(Throwable throwable) {
        this.fragment.initialLoadPending.set(false);
        // dataInitialized keeps its earlier value here, and CheckoutNavigationComponent hides its
        // error area whenever that flag is true.
        CheckoutNavigationFragmentV2.showLoadingError(this.fragment);
    }
}
