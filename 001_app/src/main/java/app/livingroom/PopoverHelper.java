package app.livingroom;

/** Told when a popover is cancelled (back key or a touch outside); true consumes the cancel. */
public interface PopoverHelper {
    boolean onTooltipCancel(PopoverWindow popover);
}
