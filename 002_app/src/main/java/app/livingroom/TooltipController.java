package app.livingroom;

/** The live composer's tooltip, shown in a popover until it is dismissed. */
public class TooltipController {
    public PopoverWindow popover;
}
