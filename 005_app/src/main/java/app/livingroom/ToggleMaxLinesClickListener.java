package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class ToggleMaxLinesClickListener implements View.OnClickListener {
   public final OfferDetailPageFragment fragment;

   public ToggleMaxLinesClickListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      // Switches termsText between unlimited and two lines. linkTextExpanded must track this for
      // the next click.
      if(!this.fragment.linkTextExpanded) {
         this.fragment.termsText.setMaxLines(Integer.MAX_VALUE);
         this.fragment.linkTextExpanded = true;
      } else {
         this.fragment.termsText.setMaxLines(2);
         this.fragment.linkTextExpanded = false;
      }

   }
}
