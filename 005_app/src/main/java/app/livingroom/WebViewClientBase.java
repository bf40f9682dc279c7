/*
 * Both onReceivedError overloads are final and only forward, so a subclass changes error handling
 * by overriding handleReceivedError or handleResourceError. Each handler passes the URL, code and
 * description on in the same order.
 */
package app.livingroom;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of a WebHost: load errors go through handleReceivedError and
 * handleResourceError, which tell the callbacks; navigation the host keeps is not followed.
 */
public class WebViewClientBase extends WebViewClient {
    public final WebHost webHost;
    public final WebViewCallbacks callbacks;

    public WebViewClientBase(WebHost webHost, WebViewCallbacks callbacks) {
        this.webHost = webHost;
        this.callbacks = callbacks;
    }

    public void handleReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // callbacks may be null, in which case the error is dropped.
        if (this.callbacks != null) {
            this.callbacks.onLoadError(failingUrl, errorCode, description);
        }
    }

    public void handleResourceError(WebView view, WebResourceRequest request, WebResourceError resourceError) {
        if (this.callbacks != null) {
            // getDescription gives a CharSequence; String.valueOf turns it into a String, and a
            // null one into "null".
            this.callbacks.onLoadError(request.getUrl().toString(), resourceError.getErrorCode(), String.valueOf(resourceError.getDescription()));
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handleReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        handleResourceError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the web view from loading url. When the host does not keep
        // navigation, WebViewClient's default decides.
        return WebHost.handleUrlOverride(this.webHost) || super.shouldOverrideUrlLoading(view, url);
    }
}
