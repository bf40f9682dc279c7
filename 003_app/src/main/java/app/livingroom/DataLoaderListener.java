package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * Passes data a checkout loader has while it is still loading to the navigation's data manager.
 */
public final class DataLoaderListener {
    public final CheckoutNavigationFragment host;

    public DataLoaderListener(CheckoutNavigationFragment host) {
        this.host = host;
    }

    public final void onDataLoaded(SimpleCheckoutData checkoutData) {
        CheckoutNavigationFragment.getFlowController(this.host).setCheckoutData(checkoutData);
    }
}
