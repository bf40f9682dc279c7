/*
 * Shows a caller-supplied text in the additional-info view along with its footer, then stops the
 * refresh spinner and ends the performance marker with the caller's result code.
 */
package app.livingroom;

import android.view.View;
import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class ShowTextRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$22";
   public final OfferDetailPageFragment fragment;
   /**
    * Passed straight to markerEnd, so each caller chooses the result recorded for this load.
    */
   public final short markerResult;
   public final String text;

   public ShowTextRunnable(OfferDetailPageFragment fragment, String text, short markerResult) {
      this.fragment = fragment;
      this.text = text;
      this.markerResult = markerResult;
   }

   @Override
   public final void run() {
      this.fragment.additionalInfoText.setText(this.text);
      // The divider appears together with the text.
      this.fragment.footerView.setVisibility(View.VISIBLE);
      this.fragment.setRefreshing(false);
      this.fragment.performanceLogger.markerEnd(9109506, this.markerResult);
   }
}
