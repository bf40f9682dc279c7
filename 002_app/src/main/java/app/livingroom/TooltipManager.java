package app.livingroom;

/** The comment composer's tooltip: the one that shows, and who hears it go. */
public class TooltipManager {
    public NuxTooltip tooltip;
    public Object listener;
}
