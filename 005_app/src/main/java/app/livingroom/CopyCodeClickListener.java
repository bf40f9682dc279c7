/*
 * On click, copies the current offer's code to the clipboard, anchored to the copy-code button,
 * and logs a code_copied analytics event with a details source.
 */
package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class CopyCodeClickListener implements View.OnClickListener {
   public final OfferDetailPageFragment fragment;

   public CopyCodeClickListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      // With no offer loaded the click does nothing: no copy and no event.
      if(this.fragment.offer != null) {
         ClipboardHelper.copyToClipboard(this.fragment.requireContext(), this.fragment.offer.getCode(), this.fragment.copyCodeButton);
         OfferDetailPageFragment host = this.fragment;
         host.analyticsLogger.log(host.eventFactory.createEvent("code_copied", host.offer, "details"));
      }

   }
}
