package app.livingroom;

import android.view.View;

/**
 * Host for the negative feedback dialog and the NUX tip.
 */
public interface FeedbackHost {
   void setNodeToken(String nodeToken);

   void setTrackingCodes(String trackingCodes);

   void showNegativeFeedbackDialog(View anchor);

   void maybeShowNux(View anchor);
}
