package app.livingroom;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final OfferDetailPageFragment fragment;

   public EllipsisLayoutListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGlobalLayout() {
      Layout layout = this.fragment.termsText.getLayout();
      // getLayout() is null before the first layout pass. Visibility then waits for a later
      // callback.
      if(layout != null) {
         int lineCount = layout.getLineCount();
         // Text with zero lines leaves termsTitle as it was.
         if(lineCount > 0) {
            // Show the toggle only when the last line is ellipsized
            if(layout.getEllipsisCount(lineCount - 1) <= 0) {
               this.fragment.termsTitle.setVisibility(View.GONE);
               return;
            }

            this.fragment.termsTitle.setVisibility(View.VISIBLE);
         }
      }

   }
}
