package app.livingroom;

import android.webkit.JavascriptInterface;

/** Tells the app when a page's payment script is ready; pages reach it as FbPaymentRequestJSReadyInterface. */
public final class PaymentRequestBridge {
    public BrowserWebView webView;
    public boolean jsReady;

    public final void attach(BrowserWebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, "FbPaymentRequestJSReadyInterface");
    }

    @JavascriptInterface
    public final void onJSReady() {
        this.jsReady = true;
    }
}
