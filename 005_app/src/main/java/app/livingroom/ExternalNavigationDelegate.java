package app.livingroom;

import android.webkit.WebViewClient;

/**
 * A URL-handling delegate for a web view whose links may open outside it: target is where its
 * links open, as a link's target attribute names it.
 */
public class ExternalNavigationDelegate extends UrlHandlingDelegate {
    public String target;

    public ExternalNavigationDelegate(WebViewUrlResolver urlHandler, WebViewClient webViewClient, String target) {
        super(urlHandler, webViewClient);
        this.target = target;
    }
}
