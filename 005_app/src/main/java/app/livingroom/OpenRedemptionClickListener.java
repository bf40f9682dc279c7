/*
 * On click, resolves the offers URL into an intent through the offer manager's intent helper and,
 * when one comes back, launches it with the SecureContextHelper service from the fragment's
 * context.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class OpenRedemptionClickListener implements View.OnClickListener {
   public final OfferDetailPageFragment fragment;

   public OpenRedemptionClickListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      OfferManager manager = this.fragment.offerManager;
      Context context = this.fragment.getContext();
      Intent intent = manager.intentHelper.getIntentForUri(context, StringResources2.offersUrl);
      // A null intent means no launch and no other feedback.
      if(intent != null) {
         ((SecureContextHelper)AppServices.getInstance().getService()).launch(intent, context);
      }

   }
}
