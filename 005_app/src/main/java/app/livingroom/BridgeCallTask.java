package app.livingroom;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/** Runs a bridge call's script in the host's current page, on the main thread; the listener gets its result. */
public final class BridgeCallTask implements Runnable {
    public final BrowserHost host;
    public final BrowserLiteJSBridgeCall call;
    public final String script;
    public final ResponseListener listener;

    public BridgeCallTask(BrowserHost host, BrowserLiteJSBridgeCall call, String script, ResponseListener listener) {
        this.host = host;
        this.call = call;
        this.script = script;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BrowserWebView webView = this.host.webViewHolder == null ? null : this.host.webViewHolder.getCurrentWebView();
        if (webView == null) {
            this.listener.onFailure();
            return;
        }
        webView.evaluateJavascript(this.script, false, this.listener);
    }
}
