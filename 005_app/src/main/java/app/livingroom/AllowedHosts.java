package app.livingroom;

import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hosts a sandboxed web view may load pages from; a page of any other host is not loaded.
 */
public final class AllowedHosts {
    public final List<String> hosts = new ArrayList<>();

    public final boolean isTrusted(Uri uri) {
        return uri != null && uri.getHost() != null && hosts.contains(uri.getHost());
    }

    public final void loadUrl(WebView webView, String url) {
        if (isTrusted(Uri.parse(url))) {
            webView.loadUrl(url);
        }
    }
}
