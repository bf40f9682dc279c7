/*
 * On reaching an anchor, this hides the sheet with animation, which saves its anchor for a later
 * show, and then re-enables interaction if the drawer view still exists.
 */
package app.livingroom;

import android.view.View;

public final class SheetSettleListener extends SheetListener {
   public final SheetState drawer;

   public SheetSettleListener(SheetState drawer) {
      this.drawer = drawer;
   }

   @Override
   public final void onAnchorChanged(View view, SnapCallback anchor) {
      this.drawer.hide(true);
      SheetDrawerView drawerView = this.drawer.drawerView;
      if(drawerView != null) {
         drawerView.setInteractable(true);
      }
   }
}
