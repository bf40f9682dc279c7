/*
 * Closes out a bottom sheet held by a BonusDialogHolder when its dialog is dismissed. With delayed
 * hiding on and a visible button that has nuxContent, the holder's hide runnable is posted to run
 * after 1000 ms. The dismissal is then logged with the holder's index, the Litho tree and sheet
 * data are released, and a visibility event with false is posted.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.facebook.litho.LithoView;

public final class BottomSheetDismissListener2 implements DialogInterface.OnDismissListener {
   public final BonusDialogHolder controller;
   public final boolean delayedHideEnabled;

   public BottomSheetDismissListener2(BonusDialogHolder sheetController, boolean delayedHide) {
      this.controller = sheetController;
      this.delayedHideEnabled = delayedHide;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      if(this.delayedHideEnabled) {
         BonusDialogHolder sheetController = this.controller;
         Object buttonView = sheetController.view;
         if(buttonView != null && sheetController.nuxContent != null && ((BonusButtonView)buttonView).getVisibility() != View.GONE) {
            // Created once and reused, so later dismissals post the same instance.
            if(sheetController.hideNuxRunnable == null) {
               sheetController.hideNuxRunnable = new HideNuxRunnable(sheetController);
            }

            ((Handler)ServiceLocator.get(2, 33956, sheetController.injector)).postDelayed(sheetController.hideNuxRunnable, 1000L);
         }
      }

      ((BonusButtonLogger)ServiceLocator.get(1, 25168, this.controller.injector)).logEvent("bottom_sheet_hidden", (long)this.controller.index);
      LithoView lithoView = this.controller.lithoView;
      if(lithoView != null) {
         lithoView.setComponentTree(null);
         this.controller.lithoView = null;
      }

      this.controller.sheetData = null;
      ((EventBus7)ServiceLocator.get(0, 9655, this.controller.injector)).post(new BottomSheetVisibilityEvent(false));
   }
}
