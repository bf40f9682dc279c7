package app.livingroom;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/** Brings the web view back in front of the loading spinner once its page is loaded. */
public final class OverlayWebViewListener implements WebViewListener {
    public final BrowserWebView webView;

    public OverlayWebViewListener(BrowserWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String url) {
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.webView.bringToFront();
    }
}
