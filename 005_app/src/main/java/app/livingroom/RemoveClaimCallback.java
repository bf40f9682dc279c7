/*
 * Receives the result of removing an offer claim: it sets the fragment's isOfferClaimed to false
 * on success or back to true on failure, then posts the matching runnable to rebind on the UI
 * thread.
 */
package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class RemoveClaimCallback implements ResultCallback6 {
   public final ClaimRemover remover;

   public RemoveClaimCallback(ClaimRemover remover) {
      this.remover = remover;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // Set before posting, so the error runnable's rebind already sees it.
      this.remover.fragment.isOfferClaimed = true;
      Logger.logError("OfferDetailPageFragment", "Unable to remove offer claim", throwable);
      this.remover.fragment.uiThreadRunner.post(new RemoveClaimErrorRunnable(this));
   }

   @Override
   public final void onSuccess(Object data) {
      OfferDetailPageFragment host = this.remover.fragment;
      host.isOfferClaimed = false;
      host.uiThreadRunner.post(new RemoveClaimSuccessRunnable(this));
   }
}
