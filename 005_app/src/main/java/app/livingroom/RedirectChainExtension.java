package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Follows the chain of redirects a page goes through from the url the browser opened, and reports
 * each hop to an untrusted host.
 */
public class RedirectChainExtension extends TrackingExtension {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The urls the chain went through, the first one opened first. */
    public final List urlChain = new ArrayList();
    /** Hosts whose hops are never reported. */
    public final Set trustedHosts = new HashSet();
    /** Hops waiting to be reported, as RedirectRecords; guarded by the list itself. */
    public final List pendingRedirects = new ArrayList();
    public RedirectReporter redirectReporter;
    /** Takes the back press while the chain has history; the web view goes back otherwise. */
    public BackNavigator backNavigator;
    public String initialUrl;
    public boolean redirected;
    /** Set once the chain's web view is gone or the chain reached a trusted host. */
    public boolean stopped;

    public RedirectChainExtension(RedirectReporter redirectReporter, Set trustedHosts) {
        this.redirectReporter = redirectReporter;
        if (trustedHosts != null) {
            this.trustedHosts.addAll(trustedHosts);
        }
    }

    /** Active between init, which gives it the browser, and destroy. */
    public final boolean isActive() {
        return this.webViewHolder != null;
    }

    public final boolean hasHistory() {
        BrowserWebView webView = this.webViewHolder == null ? null : this.webViewHolder.getCurrentWebView();
        return webView != null && webView.canGoBack();
    }

    @Override
    public void onPageLoadStarted(BrowserWebView webView, String str) {
        if (this.initialUrl == null) {
            this.initialUrl = str;
        }
    }

    public static void recordUrl(RedirectChainExtension chain, String url) {
        if (chain.isActive() && !chain.stopped && url != null) {
            if (chain.initialUrl == null) {
                chain.initialUrl = url;
            }
            chain.urlChain.add(url);
        }
    }

    /** The web view is gone: the chain stops following it. */
    public static void releaseWebView(RedirectChainExtension chain, BrowserWebView webView) {
        chain.stopped = true;
    }
}
