package app.livingroom;

/** Told when a tab of the sticker keyboard's tab bar is tapped. */
public interface TabBarListener {
    void onTabClicked(String tabId);
}
