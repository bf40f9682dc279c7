package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class RetryHandler implements RetryListener {
   public final OfferDetailPageFragment fragment;

   public RetryHandler(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A retry reloads through updateOfferState with both flags true.
    */
   @Override
   public final void onRetry() {
      OfferDetailPageFragment.updateOfferState(this.fragment, true, true);
   }
}
