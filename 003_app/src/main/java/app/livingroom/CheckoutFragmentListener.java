package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/** Hears a checkout screen's charge: the screen's progress line is hidden once the charge ends either way. */
public class CheckoutFragmentListener implements CheckoutListener {
    public final CheckoutFragment checkoutFragment;

    public CheckoutFragmentListener(CheckoutFragment checkoutFragment) {
        this.checkoutFragment = checkoutFragment;
    }

    @Override
    public void onResult(SimpleSendPaymentCheckoutResult result) {
        hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        hideProgress();
    }

    private void hideProgress() {
        if (checkoutFragment.progressController != null) {
            checkoutFragment.progressController.hide();
        }
    }
}
