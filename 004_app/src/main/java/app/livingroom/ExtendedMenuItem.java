package app.livingroom;

/**
 * One row of a popover menu: a menu item whose row the popover draws itself, with its subtitle and
 * icon beside the title.
 */
public class ExtendedMenuItem extends MenuItemBuilder {
    /** A second label the row shows under its title (0 for none), and the tag its tooltip is known by. */
    public int labelRes;
    public String tooltipTag;

    public ExtendedMenuItem(MenuBuilder menu, int groupId, int itemId, int order, CharSequence title) {
        super(menu, groupId, itemId, order, title);
    }

    public ExtendedMenuItem setLabelRes(int labelRes) {
        this.labelRes = labelRes;
        return this;
    }

    public ExtendedMenuItem setTooltipTag(String tooltipTag) {
        this.tooltipTag = tooltipTag;
        return this;
    }
}
