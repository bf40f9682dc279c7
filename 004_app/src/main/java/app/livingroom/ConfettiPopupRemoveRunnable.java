/*
 * Runs ConfettiPopupHelper.removePopup on a parent and popup fixed when the runnable is built.
 * Later changes to the helper do not change what it removes.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class ConfettiPopupRemoveRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.education.ReactionEducationConfettiStatusController$2";
   public final ConfettiPopupHelper controller;
   public final ViewGroup parent;
   public final PopupWindow popup;

   public ConfettiPopupRemoveRunnable(ConfettiPopupHelper controller, ViewGroup parent, PopupWindow popup) {
      this.controller = controller;
      this.parent = parent;
      this.popup = popup;
   }

   @Override
   public final void run() {
      ConfettiPopupHelper.removePopup(this.parent, this.popup);
   }
}
