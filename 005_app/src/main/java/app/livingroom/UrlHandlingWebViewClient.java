/*
 * WebViewClient that decides whether the WebView may load a URL and passes every other callback
 * on. Main-frame URLs are parsed, offered in turn to the resolver's uriHandlers and only then
 * resolved; sub-frame URLs are resolved directly. A load is overridden when the resolution is
 * anything but NONE, or when the delegate is an ExternalNavigationDelegate whose target counts as
 * external. handlingUrl is raised at the start of each decision and lowered when the load is
 * overridden or the next page starts. Callbacks are split between the delegate itself and its
 * webViewClient field.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;

/**
 * Routes URL loads through the delegate's URL resolver. Every other callback goes to the delegate or
 * to its webViewClient.
 */
public final
class UrlHandlingWebViewClient extends WebViewClient
{

    /**
     * Must be non-null, with a non-null urlHandler and webViewClient; none of these are checked.
     */
    private UrlHandlingDelegate delegate;
    /**
     * True from the start of handleUrl until the load is overridden or onPageStarted runs.
     */
    private boolean handlingUrl;

    public UrlHandlingWebViewClient(final UrlHandlingDelegate delegate)
    {
        this.delegate = delegate;
        this.handlingUrl = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString)
    {
        // The string form has no frame information, so each URL takes the full main-frame path.
        return handleUrl(view, urlString, true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        return handleUrl(view, request.getUrl().toString(), request.isForMainFrame());
    }

    // Handles a URL, returns true if handled, or false if the original content should be used.
    private boolean handleUrl(WebView view, String url, boolean isForMainFrame)
    {
        handlingUrl = true;

        // See if we need it to be resolved or we have to handle it ourselves.
        WebViewUrlResolver
                urlHandler = delegate.urlHandler;
        // Example: a main-frame URL that cannot be parsed yields BLOCKED, so the load is
        // overridden; a sub-frame URL skips parsing and the handlers.
        Integer
                resolution =
                isForMainFrame
                ? applyUriHandlers( urlHandler, view.getContext(), url )
                : urlHandler.resolve( url );

        // Any resolution other than NONE means the URL was handled or blocked.
        boolean
                isBlocked = false;

        if( resolution != VisibilityState2.NONE )
        {
            isBlocked = true;
        }

        // An external navigation delegate may also take over the link.
        boolean
                isExternal = false;

        // This check reads only the delegate's target, not the URL, so while that target is
        // external every URL is overridden.
        if( delegate instanceof ExternalNavigationDelegate )
        {
            ExternalNavigationDelegate
                    external = (ExternalNavigationDelegate) delegate;

            if( NavigationUtils
                        .isExternalNavigation( external.target ) )
            {
                isExternal = true;
            }

        }

        // An overridden load ends the URL handling.
        if( isBlocked || isExternal )
        {
            // Cleared here only on override; a load the WebView keeps leaves the flag true until
            // onPageStarted.
            handlingUrl = false;
        }

        // True tells the WebView not to load the URL.
        return isBlocked || isExternal;
    }

    // Blocks URLs that cannot be parsed, lets the registered handlers claim the URL, else resolves it.
    private static Integer applyUriHandlers(WebViewUrlResolver urlHandler, Context context, String url)
    {
        // Parse failures are reported through the resolver's error reporter passed here.
        Uri
                uri = UriParser.parseUri( url, urlHandler.errorReporter, false );

        if( uri == null )
        {
            urlHandler.errorReporter.softReport( "WebViewUriHandler", "Uri cannot be parsed so we block it.", null );
            return VisibilityState2.BLOCKED;
        }

        Iterator
                iterator = urlHandler.uriHandlers.iterator();

        // Handlers are tried in list order and the first that returns true wins; later ones are
        // not asked.
        while( iterator.hasNext() )
        {
            if( ((UriHandler) iterator.next()).handleUri( uri, context ) )
            {
                return VisibilityState2.HANDLED;
            }
        }

        // With no handler claiming the URL, the result comes from the same resolve call that
        // sub-frame URLs get.
        return urlHandler.resolve( url );
    }

    // Clears the URL-handling flag once a page starts loading.
    @Override public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        boolean
                isBrowserWebView = view instanceof BrowserWebView;
        // Cleared on any page start, including loads that never went through handleUrl.
        if( handlingUrl )
        {
            handlingUrl = false;
        }
        this.delegate.webViewClient.onPageStarted(view,url,favicon);
    }

    // region Delegating methods
    @Override public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
    {
        // History, form resubmission, resource, HTTP auth, login, scale and key callbacks go to
        // delegate.webViewClient, as onPageStarted does.
        this.delegate.webViewClient.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override public void onFormResubmission(WebView view, Message dontResend, Message resend)
    {
        this.delegate.webViewClient.onFormResubmission(view, dontResend, resend);
    }

    @Override public void onLoadResource(WebView view, String url)
    {
        this.delegate.webViewClient.onLoadResource(view, url);
    }

    @Override public void onPageCommitVisible(WebView view, String url)
    {
        // Page-commit, page-finished, render-process, client-cert, HTTP-error, SSL, safe-browsing,
        // intercept and error callbacks go to the delegate itself.
        this.delegate.onPageCommitVisible(view, url);
    }

    @Override public void onPageFinished(WebView view, String url)
    {
        this.delegate.onPageFinished(view, url);
    }

    @Override public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)
    {
        // The delegate's answer is returned unchanged to the WebView.
        return this.delegate.onRenderProcessGone(view, detail);
    }

    @Override public void onReceivedClientCertRequest(WebView view, ClientCertRequest request)
    {
        this.delegate.onReceivedClientCertRequest(view, request);
    }

    @Override public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
    {
        this.delegate.webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
    {
        this.delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override public void onReceivedLoginRequest(WebView view, String realm, String account, String args)
    {
        this.delegate.webViewClient.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        this.delegate.onReceivedSslError(view, handler, error);
    }

    @Override public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback)
    {
        this.delegate.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override public void onScaleChanged(WebView view, float oldScale, float newScale)
    {
        this.delegate.webViewClient.onScaleChanged(view, oldScale, newScale);
    }

    @Override public void onUnhandledKeyEvent(WebView view, KeyEvent event)
    {
        this.delegate.webViewClient.onUnhandledKeyEvent(view, event);
    }

    @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
    {
        // Only the request form of shouldInterceptRequest is overridden; the string form, like
        // onTooManyRedirects, keeps WebViewClient's default.
        return this.delegate.shouldInterceptRequest(view, request);
    }

    @Override public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
    {
        return this.delegate.webViewClient.shouldOverrideKeyEvent(view, event);
    }
    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        this.delegate.onReceivedError(view,request,error);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        this.delegate.onReceivedError(view,errorCode,description,failingUrl);
    }
    // endregion
}
