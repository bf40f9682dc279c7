package app.livingroom;

/** Told which tab of the sticker keyboard's pager is shown. */
public interface PagerListener {
    void onTabShown(String tabId);
}
