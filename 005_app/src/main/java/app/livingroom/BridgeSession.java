package app.livingroom;

import android.webkit.WebResourceResponse;

/** A session bridging the pages of the browser with the app. */
public interface BridgeSession {
    void attachWebView(BrowserWebView webView);

    void onPageChanged();

    void onUrlNavigated(BrowserWebView webView, String url);

    /** The response for url, or null to load it from the network. */
    WebResourceResponse interceptRequest(String url);
}
