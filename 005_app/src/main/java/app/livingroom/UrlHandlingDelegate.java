package app.livingroom;

import android.webkit.WebViewClient;

/**
 * What a web view's URL-handling client hands its work to: the resolver its URL loads go
 * through, its own page, error and request callbacks (loading normally unless a subclass says
 * otherwise), and the client that takes the remaining callbacks.
 */
public class UrlHandlingDelegate extends WebViewClient {
    public final WebViewUrlResolver urlHandler;
    public final WebViewClient webViewClient;

    public UrlHandlingDelegate(WebViewUrlResolver urlHandler, WebViewClient webViewClient) {
        this.urlHandler = urlHandler;
        this.webViewClient = webViewClient;
    }
}
