/*
 * Once attached, exposes itself to a web page under its name and forwards each string the page
 * posts to the analytics logger, in a map that holds it under "message".
 */
package app.livingroom;

import android.webkit.JavascriptInterface;

import java.util.HashMap;

/** Passes the messages a page posts under its name on to the app. */
public final class PaymentJSHandler {
    public final String name;
    public BrowserWebView webView;

    public PaymentJSHandler(String name) {
        this.name = name;
    }

    public final void attach(BrowserWebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, this.name);
    }

    /**
     * WebView calls this on its own background thread, not the main thread.
     */
    @JavascriptInterface
    public final void postMessage(String message) {
        HashMap values = new HashMap();
        values.put("message", message);
        AnalyticsLogger3.getInstance().dispatch(this.name, values);
    }
}
