package app.livingroom;

/**
 * The in-app browser's controls as its extensions see them: its flags, the actions it runs for a
 * url, and the safe-browsing warning it shows and logs.
 */
public interface ControllerSet {
    boolean hasFlag(int flag);

    void dispatch(int action, String url);

    void setSafeBrowsingShown(boolean shown);

    void logThreat(String threatTag, String threatUrl);

    /** Goes back the given number of steps in the current web view's history; false when it can't. */
    boolean navigateBack(int steps);

    BrowserWebView getCurrentWebView();
}
