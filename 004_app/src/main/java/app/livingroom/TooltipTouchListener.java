/*
 * Dismisses its popover on any touch while it is showing.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class TooltipTouchListener implements View.OnTouchListener {
   public final PopoverWindow owner;

   public TooltipTouchListener(PopoverWindow owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (this.owner.showing) {
         this.owner.dismiss();
      }

      // Returning false leaves the touch unconsumed, so the view still receives it.
      return false;
   }
}
