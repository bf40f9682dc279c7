package app.livingroom;

/**
 * A pager that gives its tab strip the titles and badges of its tabs.
 */
public interface TabsModelOwner {
    TabsModelBase getTabsModel();
}
