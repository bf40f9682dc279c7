package app.livingroom;

/**
 * The titles and badges of a tab bar's tabs, by position.
 */
public abstract class TabsModelBase extends AdapterObserverHolder {
    public abstract CharSequence getTitle(int tabPosition);

    public abstract CharSequence getBadgeText(int tabPosition);
}
