/*
 * On click, asks the offer manager's intent helper for an intent for the offers URL and launches
 * it through the SecureContextHelper service using the fragment's context.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class LaunchIntentClickListener implements View.OnClickListener {
   public final OfferDetailPageFragment fragment;

   public LaunchIntentClickListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      OfferManager manager = this.fragment.offerManager;
      Context context = this.fragment.getContext();
      Intent intent = manager.intentHelper.getIntentForUri(context, StringResources2.offersUrl);
      // When the helper returns no intent for the URL, the click is silently ignored.
      if(intent != null) {
         ((SecureContextHelper)AppServices.getInstance().getService()).launch(intent, context);
      }

   }
}
