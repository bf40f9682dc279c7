/*
 * Completes a switch between sheets once the new drawer settles. The old sheet's drawer and header
 * are removed from the bottom container, the old sheet is destroyed and the new header becomes the
 * pinned view.
 */
package app.livingroom;

import android.view.View;

public final class SheetTransition extends SheetListener {
   public final MapSheetController controller;
   public final SheetState oldDrawer;
   public final SheetState newDrawer;

   public SheetTransition(MapSheetController controller, SheetState oldDrawer, SheetState newDrawer) {
      this.controller = controller;
      this.oldDrawer = oldDrawer;
      this.newDrawer = newDrawer;
   }

   @Override
   public final void onAnchorChanged(View view, SnapCallback anchor) {
      MapSheetController sheetController = this.controller;
      SheetState previous = this.oldDrawer;
      sheetController.bottomContainer.removeView(previous.drawerView);
      sheetController.bottomContainer.removeView(previous.headerView);
      // The views are removed first because destroy nulls drawerView and headerView.
      previous.destroy();
      this.controller.pinnedView = this.newDrawer.headerView;
   }
}
