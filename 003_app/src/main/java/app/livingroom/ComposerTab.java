package app.livingroom;

/**
 * The tabs of the feelings and activities picker, in page order, each with its title.
 */
public enum ComposerTab {
    PRIMARY(R.string.minutiae_tab_feelings),
    ACTIVITIES_TAB(R.string.minutiae_tab_activities);

    public final int mTitleBarResource;

    ComposerTab(int titleBarResource) {
        this.mTitleBarResource = titleBarResource;
    }
}
