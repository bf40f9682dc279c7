/*
 * Runs each time a sheet's drawer settles on an anchor. It logs a resize after a user drag and
 * pops a stacked sheet that has closed. It then fires the one-shot callbacks and the sheet's own
 * anchor listener.
 */
package app.livingroom;

import android.view.View;

import java.util.ArrayList;

public final class PositionChangeListener extends SheetListener {
   public final SheetState drawer;

   public PositionChangeListener(SheetState drawer) {
      this.drawer = drawer;
   }

   @Override
   public final void onAnchorChanged(View view, SnapCallback anchor) {
      SheetState sheet = this.drawer;
      if(sheet.drawerView != null && sheet.lastDragTime != 0L && anchor != null) {
         long now = sheet.clock.now();
         SheetState current = this.drawer;
         // A resize is logged only after more than 100 clock units since the drag; an anchor at
         // 960px on a 1920px drawer logs the fraction 0.5.
         if(now - current.lastDragTime > 100L) {
            int height = current.drawerView.getHeight();
            float fraction = (float)anchor.toPx(view, height) / height;
            MapSheetController controller = this.drawer.controller;
            // A pending transition consumes the flag instead of logging, so that settle isn't
            // recorded as a resize.
            if(controller.transitioning) {
               controller.transitioning = false;
            } else {
               controller.eventLogger.logEvent(MediaItemType.DRAWER_RESIZED, "drawer_screen_percentage", String.valueOf(fraction));
            }

            // The drag time is reset so that one drag logs at most once.
            this.drawer.lastDragTime = 0L;
         }
      }

      SheetState current = this.drawer;
      if(!current.destroyed && current.config.popsStackOnBack && DefaultAnchor.CLOSED.equals(anchor) && this.drawer.controller.sheetStack.size() > 1) {
         this.drawer.controller.popSheet();
         this.drawer.controller.mapController.setSelectedFeature(null, false, 0.0F);
      }

      // The pending callbacks run once and are then cleared; a callback must not add to this list
      // during the loop, because ArrayList iteration would throw.
      for(SheetListener callback : (ArrayList<SheetListener>)this.drawer.pendingCallbacks) {
         callback.onAnchorChanged(view, anchor);
      }

      this.drawer.pendingCallbacks.clear();
      SheetListener listener = this.drawer.anchorListener;
      if(listener != null) {
         listener.onAnchorChanged(view, anchor);
      }
   }
}
