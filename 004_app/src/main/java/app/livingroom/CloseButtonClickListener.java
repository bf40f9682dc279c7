/*
 * Handles a tap on a sheet's close button. If the sheet controller is alive and has a sheet on its
 * stack, the listener pops the top sheet, and first clears the map's selected feature when that
 * sheet's config sets closeOnTap.
 */
package app.livingroom;

import android.view.View;
import android.widget.FrameLayout;

public final class CloseButtonClickListener implements View.OnClickListener {
   public final SheetState drawer;
   public final FrameLayout closeButtonLayout;

   public CloseButtonClickListener(SheetState drawer, FrameLayout closeButtonLayout) {
      this.drawer = drawer;
      this.closeButtonLayout = closeButtonLayout;
   }

   @Override
   public final void onClick(View view) {
      MapSheetController controller = this.drawer.controller;
      if(!controller.destroyed && controller.sheetStack.peek() != null) {
         boolean closeOnTap = false;
         SheetState top = (SheetState)controller.sheetStack.peek();
         if(!top.destroyed) {
            closeOnTap = top.config.closeOnTap;
         }

         if(closeOnTap) {
            controller.mapController.setSelectedFeature(null, false, 0.0F);
         }

         controller.popSheet();
      }

      // The button is disabled after every tap, whether or not a sheet was popped, so further taps
      // on it do nothing.
      this.closeButtonLayout.setClickable(false);
   }
}
