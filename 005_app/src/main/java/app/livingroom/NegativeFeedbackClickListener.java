package app.livingroom;

import android.view.View;

public final class NegativeFeedbackClickListener implements View.OnClickListener {
   public final PageBlockView block;

   public NegativeFeedbackClickListener(PageBlockView view) {
      this.block = view;
   }

   @Override
   public final void onClick(View view) {
      PageBlockView block = this.block;
      // With no feedback host set, the click does nothing.
      if (block.feedbackHost != null) {
         block.feedbackHost.setTrackingCodes(block.trackingCodes);
         block.feedbackHost.setNodeToken(block.nodeToken);
         block.feedbackHost.showNegativeFeedbackDialog(view);
      }
   }
}
