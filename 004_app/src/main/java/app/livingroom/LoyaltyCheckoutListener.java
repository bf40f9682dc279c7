/*
 * Ties the checkout's loading state to the loyalty fragment's progress dialog: the dialog shows
 * while loading and is dismissed afterwards.
 */
package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/** Shows or hides the loyalty step's progress dialog as the checkout loads. */
public final class LoyaltyCheckoutListener implements CheckoutListener {
    public final LoyaltyProgramFragment fragment;

    public LoyaltyCheckoutListener(LoyaltyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        DialogFragmentCompat progress = this.fragment.validationFragment;
        if (loading) {
            // The isAdded checks stop a second load from showing the dialog twice, and they skip
            // showing it while the fragment is not added to its host.
            if (!progress.isAdded() && this.fragment.isAdded()) {
                progress.show(this.fragment.getChildFragmentManager(), "loyalty_validation");
            }
        } else if (progress.isAdded()) {
            // Allowing state loss lets the dismissal go through even when loading ends after the
            // host has saved its state.
            progress.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onResult(SimpleSendPaymentCheckoutResult result) {
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
