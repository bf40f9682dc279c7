/*
 * Posted by OfferViewCallback to the UI thread; binds the offer it stored, stops the refresh
 * spinner and ends the performance marker with the same result code as the other load paths.
 */
package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class ReloadAfterClaimRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$2$1";
   public final OfferViewCallback callback;

   public ReloadAfterClaimRunnable(OfferViewCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      OfferDetailPageFragment.bindOffer(this.callback.fragment);
      this.callback.fragment.setRefreshing(false);
      this.callback.fragment.performanceLogger.markerEnd(9109506, (short)2);
   }
}
