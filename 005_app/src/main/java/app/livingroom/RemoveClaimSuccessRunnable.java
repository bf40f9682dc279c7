/*
 * Posted by RemoveClaimCallback once a claim is removed; it only rebinds the fragment on the UI
 * thread, with no toast and no change to the spinner.
 */
package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class RemoveClaimSuccessRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$7$1$1";
   public final RemoveClaimCallback parent;

   public RemoveClaimSuccessRunnable(RemoveClaimCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Runs after isOfferClaimed was cleared, so binding shows the unclaimed state.
      OfferDetailPageFragment.bindOffer(this.parent.remover.fragment);
   }
}
