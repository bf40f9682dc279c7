package app.livingroom;

/**
 * Follows a session on an ad's landing page: the time spent, the pages gone through and how it
 * ended; the header shows again when the page is scrolled back to its top.
 */
public class LandingPageSessionExtension extends BrowserExtension {
    public final LandingPageSessionLogger sessionLogger;
    public final PageTracker pageTracker;
    public ProgressIndicator progressIndicator;
    public ScrollHeader scrollHeader;
    public boolean headerShown = true;
    /** The scroll position, in pixels, above which the header shows again. */
    public int scrollThreshold;
    /** The web view whose pages are counted. */
    public BrowserWebView trackedPage;

    public LandingPageSessionExtension(LandingPageSessionLogger sessionLogger, int scrollThreshold) {
        this.sessionLogger = sessionLogger;
        this.pageTracker = new PageTracker(sessionLogger);
        this.scrollThreshold = scrollThreshold;
    }

    @Override
    public void onWebViewReady(BrowserWebView webView) {
        this.trackedPage = webView;
    }
}
