package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the loaded checkout data to the navigation's data manager, marking the data initialized
 * first so the update shows its screen.
 */
public final class CheckoutDataLoadCallback implements FutureCallback {
    public final CheckoutNavigationFragment host;

    public CheckoutDataLoadCallback(CheckoutNavigationFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        this.host.dataInitialized = true;
        CheckoutNavigationFragment.getFlowController(this.host).setCheckoutData((SimpleCheckoutData) result);
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
