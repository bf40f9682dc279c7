package app.livingroom;

/** The browser's chrome around its page. */
public final class BrowserChrome {
    public final BrowserToolbar toolbar;

    public BrowserChrome(BrowserToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
