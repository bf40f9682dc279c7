/*
 * Dismisses its tooltip, then tells the callback which tooltip was clicked. The callback is called
 * without a null check, so it must not be null.
 */
package app.livingroom;

import android.view.View;

public final class TooltipActionClickListener implements View.OnClickListener {
   public final Tooltip tooltip;
   public final TooltipClickCallback callback;

   public TooltipActionClickListener(Tooltip tooltip, TooltipClickCallback callback) {
      this.tooltip = tooltip;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      this.tooltip.dismiss();
      this.callback.onTooltipClicked(this.tooltip);
   }
}
