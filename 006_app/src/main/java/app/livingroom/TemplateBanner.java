package app.livingroom;

/**
 * What a banner source gives for a page action on an admin surface. A banner that also provides
 * a menu item (MenuItemProvider) lends its title to the action's row.
 */
public interface TemplateBanner {
}
