package app.livingroom;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class RemoveClaimErrorRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$7$1$2";
   public final RemoveClaimCallback parent;

   public RemoveClaimErrorRunnable(RemoveClaimCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      OfferDetailPageFragment host = this.parent.remover.fragment;
      // Shows a toast first, then rebinds so the view matches isOfferClaimed, which the failure path
      // reset to true.
      host.toastHelper.show(new ToastMessage(host.A0x(2131828445)));
      OfferDetailPageFragment.bindOffer(this.parent.remover.fragment);
   }
}
