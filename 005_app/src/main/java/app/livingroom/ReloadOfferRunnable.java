/*
 * Rebinds the fragment held by a ReloadCallback; unlike the other load runnables it leaves the
 * refresh spinner and the performance marker alone.
 */
package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class ReloadOfferRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$16$1";
   public final ReloadCallback callback;

   public ReloadOfferRunnable(ReloadCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      OfferDetailPageFragment.bindOffer(this.callback.fragment);
   }
}
