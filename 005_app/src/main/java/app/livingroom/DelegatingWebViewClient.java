/*
 * Abstract WebViewClient that passes each callback to a wrapped client held in the public delegate
 * field. Every override except the two shouldOverrideUrlLoading forms is final, so subclasses can
 * change only URL-loading decisions. A subclass that overrides those two bypasses the delegate
 * unless it calls super. Each forwarder reads delegate at call time, so assigning a new client
 * takes effect on the next callback. Return values, such as an intercepted response or the
 * render-process answer, come straight from the delegate.
 */
package app.livingroom;

import android.graphics.Bitmap;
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

public abstract
class DelegatingWebViewClient
      extends WebViewClient
{
  /**
   * Never null after construction; the forwarders do not check it, so any later assignment must
   * keep it non-null.
   */
  public WebViewClient delegate;

  public
  DelegatingWebViewClient
  ()
  {
    // Passes null, so the no-argument form always wraps a plain WebViewClient.
    this(null);
  }

  // A missing delegate falls back to a plain WebViewClient.
  public
  DelegatingWebViewClient
   (final WebViewClient delegate)
  {
    if( delegate == null )
      this.delegate = new WebViewClient();
    else
      this.delegate = delegate;
  }

  @Override public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
  {
    this.delegate.doUpdateVisitedHistory(view, url, isReload);
  }

  @Override public final void onFormResubmission(WebView view, Message dontResend, Message resend)
  {
    this.delegate.onFormResubmission(view, dontResend, resend);
  }

  @Override public final void onLoadResource(WebView view, String url)
  {
    this.delegate.onLoadResource(view, url);
  }

  @Override public final void onPageCommitVisible(WebView view, String url)
  {
    this.delegate.onPageCommitVisible(view, url);
  }

  @Override public final void onPageFinished(WebView view, String url)
  {
    this.delegate.onPageFinished(view, url);
  }

  @Override public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    this.delegate.onPageStarted(view, url, favicon);
  }

  /**
   * Returns whatever the delegate decides about the lost renderer; a plain WebViewClient answers
   * false.
   */
  @Override public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)
  {
    return this.delegate.onRenderProcessGone(view, detail);
  }

  @Override public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request)
  {
    this.delegate.onReceivedClientCertRequest(view, request);
  }

  @Override public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
  {
    this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
  }

  @Override public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
  {
    this.delegate.onReceivedHttpError(view, request, errorResponse);
  }

  @Override public final void onReceivedLoginRequest(WebView view, String realm, String account, String args)
  {
    this.delegate.onReceivedLoginRequest(view, realm, account, args);
  }
  /**
   * The request-based and the older code-based error callbacks are both forwarded, each to its own
   * counterpart on the delegate.
   */
  @Override public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
  {
    this.delegate.onReceivedError(view,request,error);
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    this.delegate.onReceivedError(view,errorCode,description,failingUrl);
  }

  @Override public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    this.delegate.onReceivedSslError(view, handler, error);
  }

  @Override public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback)
  {
    this.delegate.onSafeBrowsingHit(view, request, threatType, callback);
  }

  @Override public final void onScaleChanged(WebView view, float oldScale, float newScale)
  {
    this.delegate.onScaleChanged(view, oldScale, newScale);
  }

  @Override public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg)
  {
    this.delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
  }

  @Override public final void onUnhandledKeyEvent(WebView view, KeyEvent event)
  {
    this.delegate.onUnhandledKeyEvent(view, event);
  }

  /**
   * A null response from the delegate lets the WebView load the resource itself.
   */
  @Override public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
  {
    return this.delegate.shouldInterceptRequest(view, request);
  }

  @Override public final WebResourceResponse shouldInterceptRequest(WebView view, String url)
  {
    return this.delegate.shouldInterceptRequest(view, url);
  }

  @Override public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
  {
    return this.delegate.shouldOverrideKeyEvent(view, event);
  }

  /**
   * Not final, so subclasses may override this older string form; by default it returns the
   * delegate's answer, where true stops the WebView from loading the URL.
   */
  @SuppressWarnings("deprecation") @Override public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    return this.delegate.shouldOverrideUrlLoading(view, url);
  }

  /**
   * Also overridable; the request form carries main-frame and redirect details that the string
   * form lacks.
   */
  @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
  {
    return this.delegate.shouldOverrideUrlLoading(view,request);
  }
}
