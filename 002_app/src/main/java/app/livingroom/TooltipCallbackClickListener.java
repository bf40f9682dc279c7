/*
 * Click listener that setOnClickCallback puts on the container. With a null callback, a click does
 * nothing, not even a dismiss; otherwise it dismisses first, then notifies the callback.
 */
package app.livingroom;

import android.view.View;

public final class TooltipCallbackClickListener implements View.OnClickListener {
   public final Tooltip tooltip;
   public final TooltipClickCallback callback;

   public TooltipCallbackClickListener(Tooltip tooltip, TooltipClickCallback callback) {
      this.tooltip = tooltip;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      if (this.callback != null) {
         this.tooltip.dismiss();
         this.callback.onTooltipClicked(this.tooltip);
      }

   }
}
