/*
 * On click, relabels the fragment's secondary redeem button, submits a RemoveClaimTask for the
 * fragment's offer to the offer manager's service client, and attaches a ClaimStatusCallback that
 * runs on the fragment's executor.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class ClaimClickListener implements View.OnClickListener {
   public final OfferDetailPageFragment fragment;

   public ClaimClickListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      // Set before the task is submitted, so this label shows while the task is pending.
      this.fragment.redeemSecondaryButton.setText(2131828415);
      OfferManager manager = this.fragment.offerManager;
      Context context = this.fragment.getContext();
      OfferData offer = this.fragment.offer;
      FutureCallbacks.addCallbacks(manager.serviceClient.submit(new RemoveClaimTask(manager, offer, context)), new ClaimStatusCallback(this), this.fragment.executor);
   }
}
