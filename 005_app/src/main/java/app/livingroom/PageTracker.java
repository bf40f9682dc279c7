package app.livingroom;

/** Counts the pages of a landing page session and keeps the one it is on. */
public final class PageTracker {
    public final LandingPageSessionLogger logger;

    public PageTracker(LandingPageSessionLogger logger) {
        this.logger = logger;
    }

    public final void track(BrowserWebView page) {
        if (page != null) {
            this.logger.currentUrl = page.getUrl();
            this.logger.stepCount++;
        }
    }
}
