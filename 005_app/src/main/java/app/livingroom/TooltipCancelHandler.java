package app.livingroom;

/**
 * Decides, for a popover window, whether it matches and so is dismissed.
 */
public interface TooltipCancelHandler {
    boolean matches(PopoverWindow window);
}
