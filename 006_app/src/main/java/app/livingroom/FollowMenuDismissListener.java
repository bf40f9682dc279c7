package app.livingroom;

/**
 * Told when a profile's follow menu closes; the popover's own dismissal goes on as usual.
 */
public final class FollowMenuDismissListener implements ConsumableDismissListener {
    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        return false;
    }
}
