/*
 * Runs ConfettiPopupHelper.removePopup with the parent and popup read from the given helper when
 * run, so it removes whatever that helper holds at that moment.
 */
package app.livingroom;

public final class ConfettiDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.education.ReactionEducationConfettiStatusController$3$1";
   public final ConfettiPopupHelper statusController;

   public ConfettiDismissRunnable(ConfettiPopupHelper statusController) {
      this.statusController = statusController;
   }

   @Override
   public final void run() {
      ConfettiPopupHelper.removePopup(this.statusController.parent, this.statusController.popup);
   }
}
