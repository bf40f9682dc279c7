package app.livingroom;

/** Told when a popover is dismissed; returns whether it handled the dismissal itself. */
public interface ConsumableDismissListener {
    boolean onDismiss(PopoverWindow popoverWindow);
}
