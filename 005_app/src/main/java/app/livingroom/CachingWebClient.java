/*
 * Serves some WebView requests through the file cache, logs load errors, and lets WebHost decide
 * URL overrides. A request is intercepted only when host has a cache, the method is GET, the URL
 * host ends in .content.example, and the current game's id is not in host.allowedAppIds. Any other
 * request returns null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.compactdisk.current.FileCacheImpl;

public final class CachingWebClient extends WebViewClient {
    public final WebHost host;

    public CachingWebClient(WebHost host) {
        this.host = host;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        FileCacheImpl cache = host.cache;
        if (cache != null) {
            if (request.getMethod().equals("GET")) {
                if (request.getUrl().getHost().endsWith(".content.example")) {
                    // The game id comes from the GameSessionState found through ServiceLocator
                    // with host.context. Games listed in allowedAppIds are left out of caching.
                    if (!((ImmutableList) host.allowedAppIds)
                            .contains(((GameSessionState) ServiceLocator.get(
                                    2,
                                    40969,
                                    host.context
                            )).gameInfo.id)) {
                        // The response is lazy: nothing is read or fetched until the WebView calls
                        // getData.
                        return new CachingWebResponse(request, cache);
                    }
                }
            }
        }
        // Null tells the WebView to load the request itself as usual.
        return null;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Both error callbacks send the failing URL, the code and the description to FunnelLogger,
        // then let the base class run its default handling.
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.get(
                0,
                40986,
                host.context
        );
        funnelLogger.logWebError(failingUrl, errorCode, description);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError resourceError) {
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.get(
                0,
                40986,
                host.context
        );
        // getDescription returns a CharSequence, hence String.valueOf.
        funnelLogger.logWebError(request.getUrl().toString(), resourceError.getErrorCode(), String.valueOf(resourceError.getDescription()));
        super.onReceivedError(view, request, resourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // handleUrlOverride is asked first and receives only host, so its answer can't depend on
        // this request. The base class decides only when it returns false.
        return WebHost.handleUrlOverride(host) || super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return WebHost.handleUrlOverride(host) || super.shouldOverrideUrlLoading(view, url);
    }
}
