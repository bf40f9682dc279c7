/*
 * Records web errors in FunnelLogger before passing them to the base handlers. Both the older
 * callback and the per-resource one log URL, error code and description, then call super, so the
 * base class's behaviour still runs after logging.
 */
package app.livingroom;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class ErrorReportingWebClient extends WebViewClientBase {
    public final WebHost host;

    public ErrorReportingWebClient(WebHost webHost, WebViewCallbacks webViewCallbacks) {
        super(webHost, webViewCallbacks);
        this.host = webHost;
    }

    @Override
    public final void handleReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator
                .get(0, 40986, this.host.context);
        funnelLogger.logWebError(failingUrl, errorCode, description);
        super.handleReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void handleResourceError(WebView view, WebResourceRequest request, WebResourceError resourceError) {
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator
                .get(0, 40986, this.host.context);
        funnelLogger.logWebError(
                request.getUrl().toString(),
                resourceError.getErrorCode(),
                String.valueOf(
                        resourceError.getDescription())
        );
        super.handleResourceError(view, request, resourceError);
    }
}
