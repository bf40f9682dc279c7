/*
 * Receives the clicked tooltip, after the click listeners have dismissed it.
 */
package app.livingroom;

public interface TooltipClickCallback {
   void onTooltipClicked(Tooltip tooltip);
}
