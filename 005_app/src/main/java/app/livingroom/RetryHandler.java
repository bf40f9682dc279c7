package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class RetryHandler implements RetryListener, SwipeRefreshLayout.OnRefreshListener {
   public final OfferDetailPageFragment fragment;

   public RetryHandler(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A retry refetches the offer, refreshing and showing the loading state.
    */
   @Override
   public final void onRetry() {
      OfferDetailPageFragment.refetchOffer(this.fragment, true, true);
   }

   /** Pulling the screen down retries as well. */
   @Override
   public final void onRefresh() {
      onRetry();
   }
}
