package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-app browser's web view: its history, navigation, scripts and JS interfaces under the
 * names the browser code calls them by.
 */
public class BrowserWebView extends WebView {
    /** The WebViewListeners its ListenerWebViewClient tells of page loads and errors, in order. */
    public final List listeners = new CopyOnWriteArrayList();

    public BrowserWebView(Context context) {
        super(context);
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWebViewListener(WebViewListener listener) {
        this.listeners.add(listener);
    }

    /** The context the page's JS interfaces run their work in. */
    public Context getBridgeContext() {
        return getContext();
    }

    public WebBackForwardList getHistoryList() {
        return copyBackForwardList();
    }

    public String getCurrentUrl() {
        return getUrl();
    }

    public void navigateTo(String url) {
        loadUrl(url);
    }

    public void addJsInterface(Object jsInterface, String name) {
        addJavascriptInterface(jsInterface, name);
    }

    public void removeJsInterface(String name) {
        removeJavascriptInterface(name);
    }

    public void loadDataWithBase(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Runs script in the current page. As a javascript: URL it runs like a navigation and gives no
     * result; otherwise its result reaches listener, when there is one.
     */
    public void evaluateJavascript(String script, boolean asUrl, ResponseListener listener) {
        if (asUrl) {
            loadUrl("javascript:" + script);
        } else {
            evaluateJavascript(script, listener == null ? null : new StringValueCallback(listener));
        }
    }
}
