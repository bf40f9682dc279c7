package app.livingroom;

/** Urls the browser opens of its own. */
public final class BrowserUrls {
    /** The blank page the browser's url history starts from. */
    public static final String HISTORY_START_URL = "about:blank";

    private BrowserUrls() {
    }
}
