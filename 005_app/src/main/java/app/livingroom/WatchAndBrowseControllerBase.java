package app.livingroom;

import android.view.View;

/**
 * The browser side of watch-and-browse: the page opened under a video, with its header, its
 * progress bar, and the install call to action it may offer the page.
 */
public class WatchAndBrowseControllerBase extends BrowserExtension {
    /** The watch-and-browse session the browser was opened for; null when it has none. */
    public WatchAndBrowseSession browseSession;
    public WatchAndBrowseHeaderView headerView;
    /** Found by hasLoadingBar. */
    public WatchAndBrowseProgressBar progressBar;
    public HeaderVisibilityListener visibilityListener;
    /** What the page's install call to action does. */
    public View.OnClickListener installClickListener;
    public boolean watchAndInstallEnabled;
    public boolean installCtaEnabled;
    public boolean overlayCtaEnabled;
    /** Whether the page is still loading. */
    public boolean loading;
}
