/*
 * Handles clicks on the presenter's reminder button. It starts a fetch for the current offer id,
 * attaches OfferClaimCallback to report the outcome, and closes the sheet with a CHOSEN result.
 */
package app.livingroom;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class OfferClaimClickListener implements View.OnClickListener {
    public final PaywallBottomSheetPresenter presenter;

    public OfferClaimClickListener(PaywallBottomSheetPresenter paywallPresenter) {
        this.presenter = paywallPresenter;
    }

    @Override
    public void onClick(View view) {
        OfferFetcher offerFetcherSingleton = (OfferFetcher) ServiceLocator.getService(3, 24729, this.presenter.injectorProvider);
        ListenableFuture future =
                offerFetcherSingleton.fetch(
                        presenter.offer.offerId, "meter_with_popular_offer");
        OfferClaimCallback offerClaimCallback = new OfferClaimCallback(OfferClaimClickListener.this);
        // The callback is attached only when fetch returns a future, but the sheet is dismissed
        // right away in every case, so the callback's toast can appear after the dialog is gone.
        if (future != null) {
            ExecutorService serviceExecutorSingleton = (ExecutorService) ServiceLocator.getService(7, 33958, presenter.injectorProvider);
            FutureCallbacks.addCallback(future, offerClaimCallback, serviceExecutorSingleton);
        }
        PaywallBottomSheetPresenter.dismissWithResult(this.presenter, VisibilityState2.CHOSEN);
    }
}
