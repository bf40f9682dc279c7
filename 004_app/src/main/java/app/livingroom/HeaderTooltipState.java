/*
 * Pairs a tooltip with the id of the view it is shown against.
 */
package app.livingroom;

public final class HeaderTooltipState {
   public final int anchorViewId;
   public final Tooltip tooltip;

   public HeaderTooltipState(Tooltip tooltip, int anchorViewId) {
      this.tooltip = tooltip;
      this.anchorViewId = anchorViewId;
   }
}
