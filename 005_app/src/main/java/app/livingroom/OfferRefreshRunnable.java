/*
 * Finishes an offer refresh in one of two ways: it redirects once through the offer manager's
 * showOffer with the offer's store id, or it logs the view and rebinds the offer. Either way it
 * then stops the refresh spinner and ends the performance marker.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class OfferRefreshRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$4";
   public final OfferDetailPageFragment fragment;
   public final boolean shouldRefresh;

   public OfferRefreshRunnable(OfferDetailPageFragment fragment, boolean shouldRefresh) {
      this.fragment = fragment;
      this.shouldRefresh = shouldRefresh;
   }

   @Override
   public final void run() {
      // Only a refresh with shouldRedirect set goes to the offer manager. Clearing shouldRedirect keeps
      // that to one time; otherwise the offer is logged and rebound.
      if(this.shouldRefresh && this.fragment.shouldRedirect) {
         OfferDetailPageFragment host = this.fragment;
         host.shouldRedirect = false;
         OfferManager manager = host.offerManager;
         Context context = this.fragment.getContext();
         OfferData offer = this.fragment.offer;
         // The offer must be non-null here, since getStoreId is called on it directly.
         manager.showOffer(context, offer, offer.getStoreId());
      } else {
         OfferDetailPageFragment.logView(this.fragment);
         OfferDetailPageFragment.bindOffer(this.fragment);
      }

      // Runs after both branches, so the spinner stops even after a redirect.
      this.fragment.setRefreshing(false);
      this.fragment.performanceLogger.markerEnd(9109506, (short)2);
   }
}
