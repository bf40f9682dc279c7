/*
 * Global layout callback that passes an ExpandableHeaderView's measured container height to that
 * view's HeaderHeightListener.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class HeaderHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ExpandableHeaderView owner;

   @Override
   public final void onGlobalLayout() {
      ExpandableHeaderView view = this.owner;
      // Reports the header height only once, on the first layout pass.
      if (view.awaitingHeightMeasure) {
         // The flag is cleared before calling out, so a layout pass set off by the listener cannot
         // report a second time.
         view.awaitingHeightMeasure = false;
         view.heightListener.updateHeaderHeight(view.headerContainer.getMeasuredHeight());
      }

   }

   public HeaderHeightLayoutListener(ExpandableHeaderView owner) {
      this.owner = owner;
   }
}
