package app.livingroom;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/** Hears a BrowserWebView's page loads and load errors, through its ListenerWebViewClient. */
public interface WebViewListener {
    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);

    void onReceivedError(WebView webView, int errorCode, String description, String url);

    void onPageFinished(WebView webView, String url);
}
