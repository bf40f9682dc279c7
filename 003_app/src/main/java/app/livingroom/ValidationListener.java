package app.livingroom;

import android.app.Activity;

/**
 * Watches the ticket reservation's countdown for the checkout: once it runs out the reservation
 * is gone, so the checkout's loaders stop and its activity closes.
 */
public final class ValidationListener implements ReservationDialogCallbacks {
    public final CheckoutNavigationFragmentV2 fragment;

    public ValidationListener(CheckoutNavigationFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismissRequested() {
    }

    @Override
    public final void onMessage(CharSequence sequence) {
    }

    @Override
    public final void onShowRequested() {
        this.fragment.loaderManager.cancelAll();
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
