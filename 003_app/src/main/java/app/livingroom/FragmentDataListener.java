package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * Keeps the checkout navigation's data current; once the load has finished, every update shows
 * the screen that fits the data.
 */
public final class FragmentDataListener implements CheckoutDataListener {
    public final CheckoutNavigationFragment host;

    public FragmentDataListener(CheckoutNavigationFragment host) {
        this.host = host;
    }

    @Override
    public void onCheckoutDataUpdated(SimpleCheckoutData checkoutData) {
        this.host.checkoutData = checkoutData;
        if (this.host.dataInitialized) {
            CheckoutNavigationFragment.showCurrentFragment(this.host);
        }
    }
}
