/*
 * Forwards a click to the offer manager's performAction with the context, offer and action string
 * captured when the listener was built; the clicked view is ignored.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
   /**
    * Passed unchanged on every click, so one listener serves one fixed action.
    */
   public final String action;
   public final Context context;
   public final OfferData offer;
   public final OfferManager offerManager;

   public ActionClickListener3(OfferManager offerManager, Context context, OfferData offer, String action) {
      this.offerManager = offerManager;
      this.context = context;
      this.offer = offer;
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      this.offerManager.performAction(this.context, this.offer, this.action);
   }
}
