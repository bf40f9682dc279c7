/*
 * WebViewClient that lets a BrowserWebView's listeners observe SSL errors, legacy load errors and
 * finished pages before an optional inner client sees them. For those three callbacks it walks
 * listenerHolder.listeners at call time, cast unchecked to a list of WebViewListener, then
 * forwards to the delegate if one is set. Every other overridden callback only forwards and does
 * nothing without a delegate. The exceptions are the four that return a value, which fall back to
 * WebViewClient's own default.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public final
class ListenerWebViewClient extends WebViewClient 
{
  /**
   * May be null; every method checks it before use.
   */
  private final WebViewClient
    delegate;
  /**
   * Must be non-null: the three listener loops read its listeners field without a check.
   */
  public final BrowserWebView
    listenerHolder;

  public ListenerWebViewClient
   (final BrowserWebView listener,
    final WebViewClient   delegate)
  {
    this.listenerHolder = listener;
    this.delegate       = delegate;
  }

  @Override
  public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error)
  {
    // Listeners run in list order before the delegate; if one throws, the remaining listeners and
    // the delegate are skipped.
    for(WebViewListener listener:(List<WebViewListener>) listenerHolder.listeners)
    {
      listener.onReceivedSslError(webView, sslErrorHandler, error);
    }
    // Without a delegate super is not called, so only the listeners see the SslErrorHandler.
    if( this.delegate != null )
    {
      this.delegate.onReceivedSslError(webView, sslErrorHandler, error);
    }
  }
  @Override
  public void onReceivedError(WebView webView, int errorCode, String description, String url)
  {
    // Only the older code-based error callback is fanned out; the request-based one is not
    // overridden here.
    for(WebViewListener listener:(List<WebViewListener>) listenerHolder.listeners)
    {
      listener.onReceivedError(webView, errorCode, description, url);
    }
    if( this.delegate != null )
    {
      this.delegate.onReceivedError(webView, errorCode, description, url);
    }
  }
  @Override
  public void onPageFinished(WebView view, String url)
  {
    // The delegate hears about the finished page only after every listener.
    for(WebViewListener listener:(List<WebViewListener>) listenerHolder.listeners)
    {
      listener.onPageFinished(view, url);
    }
    if( this.delegate != null )
    {
      this.delegate.onPageFinished(view, url);
    }
  }

  /**
   * This and the following void callbacks are dropped silently when there is no delegate.
   */
  @Override
  public final
  void
    doUpdateVisitedHistory
      (WebView                webView,
       String                 url     ,
       boolean                isReload)
  {
    if( this.delegate != null )
    {
      this.delegate.doUpdateVisitedHistory
         (webView, url      ,
                isReload);
    }
  }

  @Override
  public final
  void
    onFormResubmission(WebView        webView    ,
                       Message        dontResend ,
                       Message        resend     )
  {
    if( this.delegate != null )
    {
      this.delegate.onFormResubmission
         (webView, dontResend,
                   resend);
    }
  }

  @Override
  public final
  void
    onLoadResource(WebView webView   ,
                   String  subLinkURL)
  {
    if( this.delegate != null )
    {
      this.delegate.onLoadResource
         (webView, subLinkURL);
    }
  }

  @Override
  public final
  void
    onPageStarted(WebView  webView,
                  String   url    ,
                  Bitmap   favIcon)
  {
    if( this.delegate != null )
    {
      this.delegate.onPageStarted
         (webView, url  ,
                   favIcon);
    }
  }

  @Override
  public final
  void
    onReceivedClientCertRequest
      (WebView           webView          ,
       ClientCertRequest clientCertRequest)
  {
    if( this.delegate != null )
    {
      this.delegate.onReceivedClientCertRequest
         (webView, clientCertRequest);
    }
  }

  /**
   * The WebView arrives in the parameter named handler and is passed on first.
   */
  @Override
  public final
  void
    onReceivedHttpAuthRequest
       (WebView handler   ,
        HttpAuthHandler    httpAuthHandler,
        String   host      ,
        String   realm     )
  {
    if( this.delegate != null )
    {
      this.delegate.onReceivedHttpAuthRequest
           (handler        ,
            httpAuthHandler,
            host           ,
            realm          );
    }
  }

  @Override
  public final
  void
    onReceivedLoginRequest
       (WebView webView,
        String  args,
        String  realm,
        String  account)
  {
    // Arguments are forwarded in the order received, whatever their names.
    if( this.delegate != null )
    {
      this.delegate.onReceivedLoginRequest
           (webView,
            args   ,
            realm  ,
            account);
    }
  }

  @Override
  public final
  void
    onScaleChanged(WebView webView ,
                   float   oldScale,
                   float   newScale)
  {
    if( this.delegate != null )
    {
      this.delegate.onScaleChanged
         (webView ,
          oldScale,
          newScale);
    }
  }

  @Override
  public final
  void
    onTooManyRedirects
      (WebView webView   ,
       Message cancelMSG ,
       Message continueMSG)
  {
    if( this.delegate != null )
    {
      this.delegate.onTooManyRedirects
        (webView   ,
         cancelMSG ,
         continueMSG);
    }
  }

  @Override
  public final
  void
    onUnhandledKeyEvent
      (WebView  webView   ,
       KeyEvent event     )
  {
    if( this.delegate != null )
    {
      this.delegate.onUnhandledKeyEvent
         (webView, event);
    }
  }

  @Override
  public final
  boolean
    shouldOverrideKeyEvent
       (WebView  webView   ,
        KeyEvent event     )
  {
    // Without a delegate the WebViewClient default decides; it returns false, so the WebView
    // handles the key.
    return this.delegate != null
           ? this.delegate.shouldOverrideKeyEvent(webView,event)
           : super.shouldOverrideKeyEvent(webView,event);
  }

  @Override
  public final
  boolean
    shouldOverrideUrlLoading
       (WebView webView   ,
        String  url       )
  {
    // Without a delegate the default returns false and the WebView loads the URL itself; only this
    // string form is overridden.
    return this.delegate != null
           ? this.delegate.shouldOverrideUrlLoading(webView,url)
           : super.shouldOverrideUrlLoading(webView,url);
  }

  @Override
  public final
  WebResourceResponse
    shouldInterceptRequest(final WebView           webView ,
                           final WebResourceRequest request)
  {
    // A null result lets the WebView fetch the resource itself.
    return this.delegate != null
           ? this.delegate.shouldInterceptRequest(webView, request)
           : super.shouldInterceptRequest(webView, request);
  }

  @Override
  public final
  WebResourceResponse
    shouldInterceptRequest(final WebView webView,
                           final String  url    )
  {
    return this.delegate != null
           ? this.delegate.shouldInterceptRequest(webView, url)
           : super.shouldInterceptRequest(webView, url);
  }

}
