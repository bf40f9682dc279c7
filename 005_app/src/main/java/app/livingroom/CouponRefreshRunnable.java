/*
 * Posted to the UI thread by OfferLoadCallback after a successful load; binds the newly stored
 * offer, stops the refresh spinner only when the load was a refresh, then ends the performance
 * marker.
 */
package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class CouponRefreshRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$1$1";
   public final OfferLoadCallback callback;

   public CouponRefreshRunnable(OfferLoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      OfferDetailPageFragment.bindOffer(this.callback.fragment);
      if(this.callback.shouldRefresh) {
         this.callback.fragment.setRefreshing(false);
      }

      this.callback.fragment.performanceLogger.markerEnd(9109506, (short)2);
   }
}
