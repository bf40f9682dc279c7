/*
 * Reacts when a map drawer drag ends. A top sheet on a stacked controller whose config sets
 * closesOnBack is popped. Otherwise a top sheet that snaps to anchors is moved to its nearest
 * anchor if it isn't already there. Drag start and drag cancel are ignored.
 */
package app.livingroom;

public final class DrawerDragListener implements MapDragListener {
   public final MapController mapHost;

   public DrawerDragListener(MapController mapHost) {
      this.mapHost = mapHost;
   }

   @Override
   public final void onDrawerDragCancelled(DragEvent event) {
   }

   @Override
   public final void onDrawerDragEnded(DragEvent event) {
      MapSheetController controller = this.mapHost.sheetController;
      if(!controller.destroyed) {
         // This needs more than one sheet on the stack, so the bottom sheet is never popped here.
         if(controller.sheetStack.size() > 1) {
            boolean closesOnBack = false;
            SheetState top = (SheetState)controller.sheetStack.peek();
            if(!top.destroyed) {
               closesOnBack = top.config.closesOnBack;
            }

            if(closesOnBack) {
               controller.popSheet();
               return;
            }
         }

         if(controller.sheetStack.peek() != null) {
            SheetState top = (SheetState)controller.sheetStack.peek();
            // findNearestAnchor caches its pair, so the second call below returns the same anchor
            // as this check.
            if(!top.destroyed && top.config.snapsToAnchor && !((SnapCallback)SheetState.findNearestAnchor(top).first).equals(top.drawerView.anchor)) {
               SnapCallback nearest = (SnapCallback)SheetState.findNearestAnchor(top).first;
               if(!top.destroyed) {
                  top.drawerView.snapTo(nearest, false);
               }
            }
         }
      }
   }

   @Override
   public final void onDrawerDragStarted(DragEvent event) {
   }
}
