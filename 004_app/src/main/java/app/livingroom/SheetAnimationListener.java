/*
 * When a sheet's drawer reaches an anchor, this makes the drawer interactable again; the null
 * check covers a sheet whose destroy has already cleared its drawer view.
 */
package app.livingroom;

import android.view.View;

public final class SheetAnimationListener extends SheetListener {
   public final SheetState drawer;

   public SheetAnimationListener(SheetState drawer) {
      this.drawer = drawer;
   }

   @Override
   public final void onAnchorChanged(View view, SnapCallback anchor) {
      SheetDrawerView drawerView = this.drawer.drawerView;
      if(drawerView != null) {
         drawerView.setInteractable(true);
      }
   }
}
