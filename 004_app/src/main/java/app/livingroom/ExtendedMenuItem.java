package app.livingroom;

/**
 * One row of a popover menu: a menu item whose row the popover draws itself, with its subtitle and
 * icon beside the title.
 */
public class ExtendedMenuItem extends MenuItemBuilder {
    public ExtendedMenuItem(MenuBuilder menu, int groupId, int itemId, int order, CharSequence title) {
        super(menu, groupId, itemId, order, title);
    }
}
