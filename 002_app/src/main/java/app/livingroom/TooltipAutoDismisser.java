/*
 * Runs as the auto-dismiss for a Tooltip. It dismisses the tooltip only when its container is not
 * accessibility-focused and findAccessibilityFocus finds no view. Otherwise it posts the tooltip's
 * runnable again after timeoutMillis, so the tooltip stays up while focus remains and is checked
 * again later.
 */
package app.livingroom;

import android.view.View;

public final class TooltipAutoDismisser implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.fbui.tooltip.Tooltip$2";
   public final Tooltip tooltip;

   public TooltipAutoDismisser(Tooltip tooltip) {
      this.tooltip = tooltip;
   }

   @Override
   public final void run() {
      View focusedView = AccessibilityAnnouncer.findAccessibilityFocus(this.tooltip.container);
      if (!AccessibilityAnnouncer.isAccessibilityFocused(this.tooltip.container) && focusedView == null) {
         Tooltip owner = this.tooltip;
         // clippingEnabled is cleared just before dismissing.
         owner.clippingEnabled = false;
         owner.dismiss();
      } else {
         this.tooltip.handler.postDelayed(this.tooltip.autoDismissRunnable, (long)this.tooltip.timeoutMillis);
      }

   }
}
