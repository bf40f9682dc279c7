/*
 * A callback that receives the popover when a tab promotion popover window is clicked.
 */
package app.livingroom;

public interface TabPromotionPopoverListener {
   void onTabPromotionPopoverWindowClick(PromotionPopover popover);
}
