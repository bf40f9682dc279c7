/*
 * When the tab tooltip closes, plays the badge entrance animation on the controller reached
 * through holder.provider.presenter, and returns false.
 */
package app.livingroom;

public final class TooltipDismissListener implements ConsumableDismissListener {
    public final TooltipAnchorHolder holder;
    public final boolean onDismiss(final PopoverWindow popoverWindow) {
        final InspirationTabsController presenter = holder.provider.presenter;

        InspirationTabsController.playEntranceAnimation(presenter);
        return false;
    }

    public TooltipDismissListener(final TooltipAnchorHolder holder) {
        this.holder = holder;
    }
}
