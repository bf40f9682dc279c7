package app.livingroom;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/** Ties a loading overlay to a web view: the spinner shows until the web view's page is loaded or fails. */
public final class OverlayBinder implements WebViewListener {
    public final LoadingOverlayController controller;

    public OverlayBinder(LoadingOverlayController controller) {
        this.controller = controller;
    }

    public final void bind(BrowserWebView webView) {
        webView.addWebViewListener(this);
        this.controller.onLoadStarted();
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        this.controller.onLoadFinished();
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String url) {
        this.controller.onLoadFinished();
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.controller.onLoadFinished();
    }
}
