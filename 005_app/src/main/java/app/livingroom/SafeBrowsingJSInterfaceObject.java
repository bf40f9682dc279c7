package app.livingroom;

/**
 * The object a safe-browsing warning page talks to: the warned page (primaryUrl), the threat it
 * leads to (secondaryUrl), whether the warning covers the visible page, and how far the warning
 * has got.
 */
public final class SafeBrowsingJSInterfaceObject {
    public final BrowserWebView webView;
    public final String secondaryUrl;
    public final String primaryUrl;
    public final SafeBrowsingSession session;
    public final ControllerSet navigation;
    public final Integer visibility;
    public int state;

    public SafeBrowsingJSInterfaceObject(BrowserWebView webView, String threatUrl, String pageUrl, SafeBrowsingSession session, ControllerSet navigation, Integer visibility) {
        this.webView = webView;
        this.secondaryUrl = threatUrl;
        this.primaryUrl = pageUrl;
        this.session = session;
        this.navigation = navigation;
        this.visibility = visibility;
    }

    public static void setState(SafeBrowsingJSInterfaceObject jsInterface, int state) {
        jsInterface.state = state;
    }
}
