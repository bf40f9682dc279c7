/*
 * Runs in-app browser callbacks from one base class: most callbacks test the runtime type of the
 * extension and run only the branch for that type, and other types fall through with a default
 * result. init stores the context, intent, root view, player host, web view holder and chrome, and
 * destroy clears them. Callbacks that read these fields therefore need init to have run and
 * destroy not yet to have run. attachWebView registers per-web-view JS bridge proxies that
 * dispatchJsMessage and shouldOverrideUrlLoading update, and onWebViewDestroyed removes them.
 * Landing page session timing is shared across onBackPressed, logNavigation, onSessionStateChanged
 * and onResume.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.base.AutofillSharedJSBridgeProxy;
import com.facebook.browser.lite.extensions.instantexperiences.InstantExperiencesJSBridgeProxy;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base for in-app browser extensions. Each callback dispatches on the concrete
 * extension type and runs the behaviour of that subclass.
 */
public class BrowserExtension {
    /**
     * Set together by init and cleared together by destroy. The subclass branches below read them
     * through a cast back to BrowserExtension.
     */
    public Context context = null;
    public Intent intent = null;
    public View rootView = null;
    public PlayerHost host = null;
    /**
     * Used by onBackPressed to step back and by getPreviousUrl to find the current web view, so
     * these need a non-null holder.
     */
    public ControllerSet webViewHolder = null;
    public BrowserChrome chrome = null;

    /**
     * Returns true when the back press was handled here. A redirect chain steps back, a checkpoint
     * reports and finishes, and every other type, including the landing page session, returns
     * false.
     */
    public final boolean onBackPressed() {
        if (!(this instanceof RedirectChainExtension)) {
            if (!(this instanceof LoadingOverlayExtension)) {
                if (this instanceof LandingPageSessionExtension) {
                    LandingPageSessionLogger sessionLogger = ((LandingPageSessionExtension) this).sessionLogger;
                    // Setting BACK matters later: onSessionStateChanged(true) then lowers
                    // stepCount by one instead of ending the page timer with close_action.
                    sessionLogger.lastAction = VisibilityState2.BACK;
                    LandingPageSessionLogger.logAction(sessionLogger, "back_action");
                    // Returns false after logging, so the landing page session only observes the
                    // back press and does not consume it.
                    return false;
                }
                if (this instanceof CheckpointExtension) {
                    CheckpointExtension checkpoint = (CheckpointExtension) this;
                    PlayerHost playerHost = checkpoint.host;
                    if (playerHost != null) {
                        // Tells the host with code 2 and no URL before the checkpoint flow is
                        // finished; the host is optional and is skipped when null.
                        playerHost.showError(2, null);
                    }
                    CheckpointExtension.finish(checkpoint);
                    return true;
                }
            }
            // Loading overlay extensions, and any type not matched above, leave the back press
            // unhandled.
            return false;
        }
        RedirectChainExtension redirectChain = (RedirectChainExtension) this;
        // An inactive chain returns false before any navigator or holder is touched.
        if (!redirectChain.isActive()) {
            return false;
        }
        // Both a back navigator and recorded history are needed to use the navigator. Otherwise
        // the holder's navigateBack(1) decides the result.
        if (redirectChain.backNavigator != null && redirectChain.hasHistory()) {
            redirectChain.backNavigator.back();
            return true;
        }
        return ((BrowserExtension) redirectChain).webViewHolder.navigateBack(1);
    }

    /**
     * Launches the target of an internal extbrowser URI outside the app and returns true only when
     * a launch happened. Landing page sessions and any type that is not an external browser
     * extension return false.
     */
    public final boolean shouldHandleExtBrowserUrl(BrowserWebView webView, String str) {
        // Checked before the external browser type, so an instance of this type returns false even
        // if it also has the external browser type.
        if (this instanceof LandingPageSessionExtension) {
            return false;
        }
        if (!(this instanceof ExternalBrowserExtension)) {
            return false;
        }
        boolean z = false;
        Uri parse = Uri.parse(str);
        // The URI must be internal and carry the authority extbrowser. For such a URI with
        // url=ENC, getQueryParameter returns ENC already percent-decoded.
        if (parse != null && UriParser.isInternalUri(parse) && "extbrowser".equals(parse.getAuthority())) {
            String url = parse.getQueryParameter("url");
            Uri parse2 = url == null ? null : Uri.parse(url);
            // A URI without a url parameter gives a null target, and the method returns false
            // without launching.
            if (parse2 != null) {
                // The launch uses the web view's own context.
                new ExternalBrowserLauncher().launch(parse2, webView.getContext());
                z = true;
            }
        }
        return z;
    }

    /**
     * Wires a new web view into the extension by type. Watch-and-browse resizes it and may add a
     * script interface, split view and payment request keep it, loading overlay binds an overlay,
     * and the bridge types register proxies or delegate to their session.
     */
    public final void attachWebView(BrowserWebView webView) {
        if (this instanceof WatchAndBrowseControllerBase) {
            WatchAndBrowseControllerBase watchAndBrowseControllerBase = (WatchAndBrowseControllerBase) this;
            Bundle extras = watchAndBrowseControllerBase.intent.getExtras();
            // Resizing happens only when the intent marks watch-and-browse and supplies a height,
            // so the -1 default of the height lookup below is never used here.
            if (extras != null && extras.getBoolean("watch_and_browse_is_in_watch_and_browse", false) && extras.containsKey("watch_and_browse_browser_height")) {
                boolean z = extras.getBoolean("watch_and_browse_is_in_watch_and_install", false);
                boolean z2 = extras.getBoolean("watch_and_browse_is_entering_as_overlay", false);
                // The dimension is subtracted unless the session is watch-and-install entered
                // without overlay; that case keeps the full height. For example, a height extra of
                // 1200 and a dimension of 150 px give 1050.
                int dimension = (!z || z2) ? (int) webView.getContext().getResources().getDimension(2132082710) : 0;
                // A width of -1 is MATCH_PARENT, so only the height is constrained.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, extras.getInt("watch_and_browse_browser_height", -1) - dimension);
                // Translation is reset to zero so the resized view sits at its laid-out position.
                webView.setTranslationY(0.0f);
                webView.setLayoutParams(layoutParams);
            }
            // Both clauses need watch-and-install and a listener and differ only in the CTA flag,
            // install or overlay. When either holds, page script can reach the listener under the
            // name WatchAndInstall.
            if (((watchAndBrowseControllerBase.watchAndInstallEnabled && watchAndBrowseControllerBase.installCtaEnabled && watchAndBrowseControllerBase.installClickListener != null) || (watchAndBrowseControllerBase.watchAndInstallEnabled && watchAndBrowseControllerBase.overlayCtaEnabled && watchAndBrowseControllerBase.installClickListener != null))) {
                webView.addJavascriptInterface(new WatchAndInstallJSInterface(watchAndBrowseControllerBase.installClickListener, webView.getBridgeContext()), "WatchAndInstall");
                // Both outcomes return, so the watch-and-browse type never reaches the other
                // branches.
                return;
            }
            return;
        } else if (!(this instanceof SplitViewController)) {
            if (!(this instanceof LoadingOverlayExtension)) {
                if (!(this instanceof PaymentRequestExtension)) {
                    if (!(this instanceof InstantExperiencesExtension)) {
                        if (!(this instanceof AutofillSession)) {
                            if (this instanceof BridgeSessionExtension) {
                                ((BridgeSessionExtension) this).session.attachWebView(webView);
                            }
                        } else {
                            AutofillSession autofillSession = (AutofillSession) this;
                            BrowserLiteJSBridgeProxy proxy = new AutofillSharedJSBridgeProxy(webView, autofillSession, ((BrowserExtension) autofillSession).intent, autofillSession.autofillConfig);
                            // Each proxy is registered under its own bridge name and kept per web
                            // view. dispatchJsMessage and shouldOverrideUrlLoading look it up
                            // there, and onWebViewDestroyed removes it.
                            webView.addJavascriptInterface(proxy, proxy.bridgeName);
                            autofillSession.proxies.put(webView, proxy);
                        }
                    } else {
                        InstantExperiencesExtension instantExperiences = (InstantExperiencesExtension) this;
                        // Same per-web-view registration as the autofill branch, but the proxy is
                        // built from the web view alone.
                        InstantExperiencesJSBridgeProxy instantExperiencesJSBridgeProxy = new InstantExperiencesJSBridgeProxy(webView);
                        webView.addJavascriptInterface(instantExperiencesJSBridgeProxy, instantExperiencesJSBridgeProxy.bridgeName);
                        instantExperiences.proxies.put(webView, instantExperiencesJSBridgeProxy);
                    }
                } else {
                    PaymentRequestExtension paymentRequest = (PaymentRequestExtension) this;
                    // The field is set first because the request and response handlers are
                    // attached with the stored web view read back from it.
                    paymentRequest.webView = webView;
                    paymentRequest.paymentBridge.attach(webView);
                    paymentRequest.requestHandler.attach(paymentRequest.webView);
                    paymentRequest.responseHandler.attach(paymentRequest.webView);
                }
            } else {
                LoadingOverlayExtension loadingOverlay = (LoadingOverlayExtension) this;
                // With the overlay feature off nothing is attached, and showSpinner and
                // hideSpinner also do nothing.
                if (BrowserFeatures.overlayEnabled) {
                    // The controller is stored on the extension before it is bound to the web
                    // view, together with a web view listener.
                    LoadingOverlayController overlayController = new LoadingOverlayController(loadingOverlay.overlayParent, loadingOverlay.spinner, loadingOverlay);
                    loadingOverlay.overlayController = overlayController;
                    new OverlayBinder(overlayController).bind(webView);
                    webView.addWebViewListener(new OverlayWebViewListener(webView));
                    return;
                }
                return;
            }
        } else {
            ((SplitViewController) this).webView = webView;
            return;
        }
    }

    /**
     * True for every BrowserHost that is not a watch-and-browse controller and false for types
     * outside both.
     */
    public final boolean hasLoadingBar() {
        if (this instanceof WatchAndBrowseControllerBase) {
            WatchAndBrowseControllerBase watchAndBrowseControllerBase = (WatchAndBrowseControllerBase) this;
            // The lookup also caches the bar for onProgressChanged, which does nothing for this
            // type until this method has run and found it. rootView must have been set by init. A
            // bar counts as shown only at View.VISIBLE.
            WatchAndBrowseProgressBar progressBar = (WatchAndBrowseProgressBar) ((BrowserExtension) watchAndBrowseControllerBase).rootView.findViewById(2131300789);
            watchAndBrowseControllerBase.progressBar = progressBar;
            return progressBar != null && progressBar.getVisibility() == View.VISIBLE;
        } else if (!(this instanceof BrowserHost)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The base answer is false. The method is not final, so a subclass may replace it.
     */
    public boolean handleIntentUrl(String str, Intent intent) {
        return false;
    }

    /**
     * Passes the current URL from a script message into the proxy that attachWebView registered
     * for this web view; a web view without a proxy is skipped.
     */
    public final void dispatchJsMessage(BrowserWebView webView, String str) {
        if (this instanceof RedirectChainExtension) {
            // Redirect chains record the URL here as well as in shouldOverrideUrlLoading.
            RedirectChainExtension.recordUrl((RedirectChainExtension) this, str);
        } else if (!(this instanceof LoadingOverlayExtension)) {
            if (!(this instanceof InstantExperiencesExtension)) {
                if (this instanceof AutofillSession) {
                    BrowserLiteJSBridgeProxy browserLiteJSBridgeProxy = (AutofillSharedJSBridgeProxy) ((AutofillSession) this).proxies.get(webView);
                    if (browserLiteJSBridgeProxy != null) {
                        browserLiteJSBridgeProxy.setCurrentUrl(str);
                    }
                }
            } else {
                BrowserLiteJSBridgeProxy browserLiteJSBridgeProxy = (InstantExperiencesJSBridgeProxy) ((InstantExperiencesExtension) this).proxies.get(webView);
                if (browserLiteJSBridgeProxy != null) {
                    browserLiteJSBridgeProxy.setCurrentUrl(str);
                }
            }
        }
    }

    /**
     * Returns nothing, so it never blocks a load itself. It records or forwards the URL and, for a
     * checkpoint flow, decides from the URL whether the flow ends.
     */
    public final void shouldOverrideUrlLoading(BrowserWebView webView, String str) {
        if (this instanceof RedirectChainExtension) {
            RedirectChainExtension.recordUrl((RedirectChainExtension) this, str);
        } else if (!(this instanceof InstantExperiencesExtension)) {
            if (!(this instanceof CheckpointExtension)) {
                if (this instanceof AutofillSession) {
                    BrowserLiteJSBridgeProxy browserLiteJSBridgeProxy = (AutofillSharedJSBridgeProxy) ((AutofillSession) this).proxies.get(webView);
                    if (browserLiteJSBridgeProxy != null) {
                        browserLiteJSBridgeProxy.setCurrentUrl(str);
                    }
                }
            } else {
                // Checkpoint handling: a checkpoint-domain URL with a non-empty cookie parameter
                // syncs cookies and keeps the flow open. The domain's root path, dismiss=1 on the
                // domain, or a logout pattern end the flow. Any other URL is ignored.
                CheckpointExtension checkpoint = (CheckpointExtension) this;
                Uri parse = Uri.parse(str);
                if (parse != null) {
                    if (UriValidator.isCheckpointDomain(parse) && !TextUtils.isEmpty(parse.getQueryParameter("cookie"))) {
                        // Cookies are synced on a background executor, and the early return keeps
                        // this URL from also being treated as an ending case.
                        CookieManagerUtil.syncCookies(null, BackgroundExecutors.get(), 0);
                        return;
                    }
                    // A checkpoint-domain URL whose encoded path is exactly / skips both inner
                    // tests and goes straight to finishing.
                    if (!UriValidator.isCheckpointDomain(parse) || !"/".equals(parse.getEncodedPath())) {
                        if (UriValidator.isCheckpointDomain(parse) && "1".equals(parse.getQueryParameter("dismiss"))) {
                            // The dismissed action is logged only when logging is enabled, but the
                            // flow finishes either way.
                            if (checkpoint.loggingEnabled) {
                                HashMap hashMap = new HashMap();
                                hashMap.put("action_name", "dismissed");
                                AnalyticsLogger3.getInstance().logEvent("checkpoint_flow_log_action", hashMap);
                            }
                        } else {
                            // A URL that is neither a checkpoint ending nor a logout pattern
                            // leaves the flow running.
                            if (!UriValidator.matches(parse, UriValidator.LOGOUT_PATTERNS)) {
                                return;
                            }
                            if (checkpoint.loggingEnabled) {
                                HashMap hashMap2 = new HashMap();
                                hashMap2.put("action_name", "logout");
                                AnalyticsLogger3.getInstance().logEvent("checkpoint_flow_log_action", hashMap2);
                            }
                            // LOGOUT_USER is dispatched whether or not logging is enabled; only
                            // the action log depends on the flag.
                            AnalyticsLogger3.getInstance().dispatch("LOGOUT_USER", new HashMap<>());
                        }
                    }
                    // All three ending cases meet here: root path, dismiss=1 and logout. Finish
                    // runs first, then the host gets visibility state -1 and error code 4 with the
                    // URL.
                    CheckpointExtension.finish(checkpoint);
                    PlayerHost playerHost = checkpoint.host;
                    if (playerHost != null) {
                        playerHost.setVisibilityState(-1);
                        playerHost.showError(4, str);
                    }
                }
            }
        } else {
            BrowserLiteJSBridgeProxy browserLiteJSBridgeProxy = (InstantExperiencesJSBridgeProxy) ((InstantExperiencesExtension) this).proxies.get(webView);
            if (browserLiteJSBridgeProxy != null) {
                browserLiteJSBridgeProxy.setCurrentUrl(str);
            }
        }
    }

    /**
     * Handles a load error for watch-and-browse only. It logs a sampled event, refreshes two
     * config flags, and after the first page either loads an intent fallback URL or shows an error
     * header. It returns true when one of those was done, and false otherwise.
     */
    public final boolean onReceivedError(String str, int i, boolean z) {
        if (!(this instanceof WatchAndBrowseControllerBase)) {
            return false;
        }
        WatchAndBrowseSession browseSession = ((WatchAndBrowseControllerBase) this).browseSession;
        if (browseSession != null) {
            WatchAndBrowseState watchAndBrowseState = browseSession.state;
            PollStickerNuxController pollStickerNuxController = watchAndBrowseState.analyticsLogger;
            FeedProps feedProps = browseSession.feedProps;
            GraphQLStoryAttachment attachmentAt = CallToActionUtil.getAttachmentAt((GraphQLStory) feedProps.value, watchAndBrowseState.attachmentIndex);
            // The event is created on every error, but its fields are filled and sent only when it
            // is sampled.
            AnalyticsEvent event = pollStickerNuxController.analyticsLogger.createEvent(WatchAndBrowseEvents.getEventName(3), false);
            String storyId = FeedItemUtils.getStoryId(feedProps);
            String attachmentId = StoryHelper2.getAttachmentMediaId(attachmentAt);
            ArrayNode tracking = feedProps == null ? null : ArrayNodeFactory.create(feedProps);
            boolean isSponsored = FeedItemUtils.isSponsored(feedProps);
            Integer num = 0;
            WatchAndMoreActionNames.getActionName(num);
            if (event.isSampled()) {
                // When the failing page is the first one loaded, a fixed placeholder is logged in
                // place of the URL. The same rule is used in logPageLoad.
                event.addString("page_url", z ? "Not log page URL" : str);
                event.addInt("invalid_protocol_result", i);
                event.addBoolean("is_first_page_loaded", z);
                PollStickerNuxController.logEvent(event, WatchAndMoreActionNames.getActionName(num), storyId, attachmentId, tracking, isSponsored, null);
            }
            WatchAndBrowseState state1 = browseSession.state;
            // Both flags are read again from the experiment config on every error, so they reflect
            // the config at the time of this error.
            state1.fallbackRedirectEnabled = ((ExperimentConfig3) state1.configHolder.instance).getBoolean(288398464131591L);
            WatchAndBrowseState state2 = browseSession.state;
            state2.errorMessageEnabled = ((ExperimentConfig3) state2.configHolder.instance).getBoolean(288398464000517L);
            // Fallback and error display apply only after the first page; an error on the first
            // page ends with false.
            if (!z) {
                WatchAndBrowseState state3 = browseSession.state;
                // A missing browser view also skips both paths, because the error header lives on
                // it.
                if (state3.fallbackRedirectEnabled && state3.browserView != null) {
                    String fallbackUrl = null;
                    // Takes the intent's fallback URL from the first "#" fragment that carries one; kept only if it is a web URL.
                    if (str.contains("S.browser_fallback_url=")) {
                        if (str != null) {
                            String encodedUrl = null;
                            // For a string ending in
                            // #Intent;scheme=x;S.browser_fallback_url=ENC;end, the fragment after
                            // # is split on semicolons, the part holding the key splits into two
                            // pieces, and ENC is kept.
                            for (String fragment : str.split("#")) {
                                if (!fragment.contains("S.browser_fallback_url=")) {
                                    continue;
                                }
                                for (String part : fragment.split(";")) {
                                    // A part with an empty value, or with the key twice, does not
                                    // split into exactly two pieces and is passed over.
                                    if (part.contains("S.browser_fallback_url=") && part.split("S.browser_fallback_url=").length == 2) {
                                        encodedUrl = part.split("S.browser_fallback_url=")[1];
                                        break;
                                    }
                                }
                                // The first fragment that yields a value wins; later fragments are
                                // not searched.
                                if (encodedUrl != null) {
                                    break;
                                }
                            }
                            // Uri.decode turns percent escapes back into characters before the web
                            // URL check.
                            fallbackUrl = encodedUrl == null ? null : Uri.decode(encodedUrl);
                            // A decoded value that is not a web URL is dropped, so the
                            // error-message path is used instead.
                            if (fallbackUrl != null && !UriValidator.isWebUrl(Uri.parse(fallbackUrl))) {
                                fallbackUrl = null;
                            }
                        }
                    }
                    GraphQLStoryAttachment attachmentAt2 = CallToActionUtil.getAttachmentAt((GraphQLStory) browseSession.feedProps.value, browseSession.state.attachmentIndex);
                    String errorActionName = WatchAndMoreActionNames.getActionName(5);
                    if (fallbackUrl != null) {
                        PlayerHost browserHost = browseSession.state.playerHost;
                        // The fallback is loaded only when the host and its seek controller exist;
                        // otherwise control falls through to the error-message check.
                        if (browserHost != null && browserHost.getSeekController() != null) {
                            String fallbackActionName = WatchAndMoreActionNames.getActionName(6);
                            // Logged with action name index 6 and both the failing and the
                            // fallback URL before the load starts.
                            browseSession.state.analyticsLogger.logFallback(browseSession.feedProps, attachmentAt2, fallbackActionName, str, fallbackUrl);
                            browseSession.state.playerHost.getSeekController().loadUrl(fallbackUrl);
                            return true;
                        }
                    }
                    WatchAndBrowseState state4 = browseSession.state;
                    // The error-message path logs with action name index 5, and the fallback URL
                    // it passes may be null.
                    if (state4.errorMessageEnabled) {
                        state4.analyticsLogger.logFallback(browseSession.feedProps, attachmentAt2, errorActionName, str, fallbackUrl);
                        WatchAndBrowseHeaderView watchAndBrowseHeaderView = browseSession.state.browserView.headerView;
                        if (watchAndBrowseHeaderView != null) {
                            watchAndBrowseHeaderView.errorText.setText(watchAndBrowseHeaderView.getContext().getString(2131820621));
                            watchAndBrowseHeaderView.errorView.setVisibility(View.VISIBLE);
                            // INVISIBLE hides the content but keeps its space, so the error view
                            // replaces it without a layout jump.
                            watchAndBrowseHeaderView.contentView.setVisibility(View.INVISIBLE);
                        }
                        // Returns true even when the header view is absent and nothing was shown.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checkpoint flows cancel every JavaScript prompt and report it handled; all other types
     * return false and leave the prompt alone.
     */
    public final boolean onJsPrompt(String str, String str2, String str3, JsPromptResult jsPromptResult) {
        if (!(this instanceof CheckpointExtension)) {
            return false;
        }
        jsPromptResult.cancel();
        return true;
    }

    public final void onUrlChanged(String str) {
        if (this instanceof BridgeSessionExtension) {
            BridgeSessionExtension bridgeSessionExtension = (BridgeSessionExtension) this;
            // URLs beginning with FBNav, matched by case, are ignored; any other URL tells the
            // bridge session that the page changed.
            if (!str.startsWith("FBNav")) {
                bridgeSessionExtension.session.onPageChanged();
            }
        }
    }

    /**
     * Progress runs from 0 to 100 here. Watch-and-browse updates the bar cached by hasLoadingBar,
     * payment request injects a ready script, the landing page animates its indicator, and a
     * browser host fades its bar out at 100.
     */
    public final void onProgressChanged(int i) {
        if (this instanceof WatchAndBrowseControllerBase) {
            WatchAndBrowseControllerBase watchAndBrowseControllerBase = (WatchAndBrowseControllerBase) this;
            WatchAndBrowseProgressBar progressBar = watchAndBrowseControllerBase.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(i);
                // For example, 99 leaves loading true and 100 sets it false. Without a cached bar
                // the flag is not touched.
                watchAndBrowseControllerBase.loading = i < 100;
            }
        } else if (this instanceof PaymentRequestExtension) {
            PaymentRequestBridge paymentBridge = ((PaymentRequestExtension) this).paymentBridge;
            // The script runs on every update from 10 upward. It checks and then sets
            // window.__FBLoadedPRIndicator, so onJSReady fires once per page window, and only when
            // FbPaymentRequestJSReadyInterface is defined.
            if (i >= 10) {
                paymentBridge.webView.evaluateJavascript("(function() {\n  if (!('__FBLoadedPRIndicator' in window) \n      && typeof(FbPaymentRequestJSReadyInterface) !== 'undefined') {\n    window.__FBLoadedPRIndicator = true;\n    window.FbPaymentRequestJSReadyInterface.onJSReady();\n  }\n}());", true, null);
            }
        } else if (!(this instanceof LandingPageSessionExtension)) {
            if (this instanceof BrowserHost) {
                BrowserHost browserHost = (BrowserHost) this;
                ProgressBar bar = browserHost.progressBar;
                if (bar != null) {
                    bar.setProgress(i);
                    // At 100 the bar fades from full to zero alpha over 300 ms, with
                    // HideProgressListener attached to the fade. Below 100, a GONE bar is made
                    // visible again.
                    if (i == 100) {
                        ObjectAnimator duration = ObjectAnimator.ofFloat(browserHost.progressBar, View.ALPHA, 1.0f, 0.0f).setDuration(300L);
                        duration.addListener(new HideProgressListener(browserHost));
                        duration.start();
                    } else if (browserHost.progressBar.getVisibility() == View.GONE) {
                        browserHost.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            ProgressIndicator progressIndicator = ((LandingPageSessionExtension) this).progressIndicator;
            // The indicator must exist and be enabled; passing true to setProgress animates the
            // change.
            if (progressIndicator != null && progressIndicator.enabled) {
                progressIndicator.progressBar.setProgress(i, true);
            }
        }
    }

    /**
     * Only the second and fourth arguments are read, as the new and previous vertical positions.
     * Each controller type applies its own threshold to their difference.
     */
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        if (!(this instanceof SplitViewController)) {
            if (!(this instanceof LoadingOverlayExtension)) {
                if (!(this instanceof OfferLikeAdsBarController)) {
                    if (!(this instanceof OfferAdsBarController)) {
                        if (this instanceof LandingPageSessionExtension) {
                            LandingPageSessionExtension landingPage = (LandingPageSessionExtension) this;
                            ScrollHeader scrollHeader = landingPage.scrollHeader;
                            if (scrollHeader != null) {
                                boolean shown = landingPage.headerShown;
                                // The header shows when it is hidden, the new value is below
                                // scrollThreshold and it is smaller than the previous one. It
                                // hides when shown, the new value exceeds twice the threshold and
                                // it is larger than before. With threshold 100, 80 after 120
                                // shows, 250 after 210 hides, and 150 changes nothing.
                                if (!shown && i2 < landingPage.scrollThreshold && i4 > i2) {
                                    scrollHeader.view.setVisibility(View.VISIBLE);
                                    landingPage.headerShown = true;
                                } else if (shown && i2 > landingPage.scrollThreshold << 1 && i4 < i2) {
                                    scrollHeader.view.setVisibility(View.GONE);
                                    landingPage.headerShown = false;
                                    return;
                                }
                            }
                        }
                        return;
                    }
                    OfferAdsBarController offerAdsBarController = (OfferAdsBarController) this;
                    // A rise above 30 calls setExpandedState with true. Any fall calls it with
                    // false, and a rise of 0 to 30 changes nothing. For example, 140 after 100
                    // gives true and 100 after 105 gives false.
                    int i7 = i2 - i4;
                    if (i7 > 30) {
                        OfferAdsBarController.setExpandedState(offerAdsBarController, true);
                        return;
                    } else if (i7 >= 30 || i2 >= i4) {
                        return;
                    } else {
                        OfferAdsBarController.setExpandedState(offerAdsBarController, false);
                        return;
                    }
                }
                OfferLikeAdsBarController offerLikeAdsBarController = (OfferLikeAdsBarController) this;
                // Same rule as the offer ads bar: a rise above 30 collapses the footer, and any
                // fall uncollapses it.
                int i8 = i2 - i4;
                if (i8 > 30) {
                    OfferLikeAdsBarController.setFooterCollapsed(offerLikeAdsBarController, true);
                    return;
                } else if (i8 >= 30 || i2 >= i4) {
                    return;
                } else {
                    OfferLikeAdsBarController.setFooterCollapsed(offerLikeAdsBarController, false);
                    return;
                }
            }
            return;
        }
        SplitViewController splitViewController = (SplitViewController) this;
        // A rise above 10 always hides the list. The scroll-to-hide event is logged only when the
        // list was visible, its animator was not running and a logger instance exists.
        if (i2 - i4 > 10) {
            if (splitViewController.listVisible && !splitViewController.listAnimator.isRunning()) {
                ShoppingLogContext logContext = splitViewController.logContext;
                AnalyticsLogger3 analyticsLogger = AnalyticsLogger3.getInstance();
                if (analyticsLogger != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("instant_shopping_catalog_session_id", logContext.params.catalogSessionId);
                    hashMap.put("tracking", logContext.params.tracking);
                    hashMap.put("instant_shopping_catalog_id", logContext.params.catalogId);
                    hashMap.put("logging_token", logContext.params.loggingToken);
                    analyticsLogger.logEvent("shop_and_browse_scroll_to_hide_list", hashMap);
                }
            }
            splitViewController.hideList();
        }
    }

    /**
     * Only the autofill bar type and the first two flags matter, and nothing happens unless those
     * two differ. The second flag becomes the bar's visibility: on true, pending suggestions are
     * shown with their callback id; on false, pending data is dropped and hiding is posted to the
     * bar's handler.
     */
    public final void onSystemUiChanged(boolean z, boolean z2, boolean z3, boolean z4, int i) {
        AutofillSuggestionBar autofillSuggestionBar;
        if ((this instanceof AutofillBarExtension) && z != z2 && (autofillSuggestionBar = ((AutofillBarExtension) this).autofillBar) != null) {
            autofillSuggestionBar.visible = z2;
            if (z2 && autofillSuggestionBar.hasPendingData) {
                autofillSuggestionBar.show(autofillSuggestionBar.suggestions, autofillSuggestionBar.callbackId);
            } else if (!z2) {
                autofillSuggestionBar.hasPendingData = false;
                autofillSuggestionBar.handler.post(new HideBarRunnable(autofillSuggestionBar));
            }
        }
    }

    public final void markRedirect() {
        if (!(this instanceof TrackingExtension)) {
            boolean z = this instanceof LoadingOverlayExtension;
            return;
        }
        // Only a tracking extension that is also a redirect chain has its redirected flag set.
        TrackingExtension trackingExtension = (TrackingExtension) this;
        if (trackingExtension instanceof RedirectChainExtension) {
            ((RedirectChainExtension) trackingExtension).redirected = true;
        }
    }

    /**
     * Does nothing unless the overlay feature is on and a spinner exists. The spinner is only set
     * to GONE, so showSpinner can show the same view again.
     */
    public final void hideSpinner() {
        if (this instanceof LoadingOverlayExtension) {
            LoadingOverlayExtension loadingOverlay = (LoadingOverlayExtension) this;
            if (BrowserFeatures.overlayEnabled) {
                LoadingSpinnerView spinner = loadingOverlay.spinner;
                if (spinner != null) {
                    spinner.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Empty hooks like this one are not final, so subclasses may override them.
     */
    public void onWebViewReady(BrowserWebView webView) {
    }

    public void onPageLoadStarted(BrowserWebView webView, String str) {
    }

    public void onPageLoadTime(BrowserWebView webView, long j) {
    }

    public final void onWebViewRemoved(BrowserWebView webView) {
        if (!(this instanceof RedirectChainExtension)) {
            boolean z = this instanceof LoadingOverlayExtension;
            return;
        }
        // Only a redirect chain releases what it keeps for the removed web view.
        RedirectChainExtension.releaseWebView((RedirectChainExtension) this, webView);
    }

    public void onWebViewSwapped(BrowserWebView webView, BrowserWebView webView2) {
    }

    /**
     * Logs a page load for watch-and-browse with event name index 3 and action name index 1, the
     * same event and helpers as onReceivedError. The third argument marks the first page and hides
     * the URL in the log.
     */
    public final void logPageLoad(String str, boolean z, boolean z2) {
        if (this instanceof WatchAndBrowseControllerBase) {
            WatchAndBrowseSession browseSession = ((WatchAndBrowseControllerBase) this).browseSession;
            if (browseSession != null) {
                WatchAndBrowseState watchAndBrowseState = browseSession.state;
                PollStickerNuxController pollStickerNuxController = watchAndBrowseState.analyticsLogger;
                FeedProps feedProps = browseSession.feedProps;
                GraphQLStoryAttachment attachmentAt = CallToActionUtil.getAttachmentAt((GraphQLStory) feedProps.value, watchAndBrowseState.attachmentIndex);
                AnalyticsEvent event = pollStickerNuxController.analyticsLogger.createEvent(WatchAndBrowseEvents.getEventName(3), false);
                String storyId = FeedItemUtils.getStoryId(feedProps);
                String attachmentId = StoryHelper2.getAttachmentMediaId(attachmentAt);
                ArrayNode tracking = feedProps == null ? null : ArrayNodeFactory.create(feedProps);
                boolean isSponsored = FeedItemUtils.isSponsored(feedProps);
                Integer num = 1;
                WatchAndMoreActionNames.getActionName(num);
                if (event.isSampled()) {
                    event.addString("page_url", z2 ? "Not log page URL" : str);
                    event.addBoolean("is_first_page_loaded", z2);
                    event.addBoolean("is_activity_launched", z);
                    PollStickerNuxController.logEvent(event, WatchAndMoreActionNames.getActionName(num), storyId, attachmentId, tracking, isSponsored, null);
                }
                WatchAndBrowseState watchAndBrowseState2 = browseSession.state;
                // Both flags are stored after logging, whether or not the event was sampled.
                watchAndBrowseState2.activityLaunched = z;
                watchAndBrowseState2.firstPageLoaded = z2;
            }
        }
    }

    /**
     * Bridge sessions forward every navigation. A redirect chain handles only a non-null URL while
     * it is active, not stopped, enabled and holding at least one recorded URL, and then only web
     * URLs.
     */
    public final void onUrlNavigated(BrowserWebView webView, String str) {
        if (!(this instanceof RedirectChainExtension)) {
            if (this instanceof BridgeSessionExtension) {
                ((BridgeSessionExtension) this).session.onUrlNavigated(webView, str);
            }
        } else {
            RedirectChainExtension redirectChain = (RedirectChainExtension) this;
            if (redirectChain.isActive() && str != null && !redirectChain.stopped && ((TrackingExtension) redirectChain).enabled) {
                List list = redirectChain.urlChain;
                if (list != null && !list.isEmpty()) {
                    List list2 = redirectChain.urlChain;
                    // The last recorded URL is the source of this hop; for a chain [A, B], a
                    // navigation to C pairs B with C.
                    String previousUrl = (String) list2.get(list2.size() - 1);
                    Uri parse = Uri.parse(str);
                    if (UriValidator.isWebUrl(parse)) {
                        if (!redirectChain.trustedHosts.contains(parse.getHost())) {
                            if (redirectChain.redirectReporter != null) {
                                RedirectSettings settings = RedirectConfig.settings;
                                // A hop to an untrusted host is reported with a callback when a
                                // reporter exists and reporting is enabled; that return keeps it
                                // out of the pending list.
                                if (settings != null && settings.isReportingEnabled()) {
                                    redirectChain.redirectReporter.report(previousUrl, str, new RedirectReportCallback(redirectChain));
                                    return;
                                }
                            }
                            // Otherwise the hop is queued with the current time, under the lock of
                            // the pending list.
                            synchronized (redirectChain.pendingRedirects) {
                                redirectChain.pendingRedirects.add(new RedirectRecord(previousUrl, str, System.currentTimeMillis()));
                            }
                            return;
                        } else if (((BrowserExtension) redirectChain).chrome != null) {
                            // A trusted host is neither reported nor queued. It is handed to the
                            // main handler, and only when chrome is set.
                            RedirectChainExtension.mainHandler.post(new TrustedHostRunnable(redirectChain, str));
                        }
                    }
                }
            }
        }
    }

    /**
     * Records visited pages for URL history, or marks landing page navigation. History skips URLs
     * without a host, and until recording starts it only watches for the start URL.
     */
    public final void logNavigation(String str) {
        if (this instanceof UrlHistoryExtension) {
            UrlHistoryExtension urlHistory = (UrlHistoryExtension) this;
            if (!urlHistory.disabled) {
                Uri parse = Uri.parse(str);
                String urlHost = parse.getHost();
                if (urlHost == null) {
                    return;
                }
                if (urlHistory.recording) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("domain", urlHost);
                    if (urlHost.startsWith("www.")) {
                        urlHost = urlHost.substring(4);
                    }
                    hashMap.put("md5Domain", UrlHistoryExtension.md5(urlHistory, urlHost));
                    hashMap.put("md5Path", UrlHistoryExtension.md5(urlHistory, parse.getPath()));
                    hashMap.put("url", str);
                    // Each entry is made unmodifiable before it is added to visitedPages.
                    urlHistory.visitedPages.add(Collections.unmodifiableMap(hashMap));
                    urlHistory.noPagesVisited = false;
                    return;
                } else if (!urlHistory.waitForStartUrl || !str.equals(BrowserUrls.HISTORY_START_URL)) {
                    return;
                } else {
                    // Recording begins after the start URL, which itself is not added; the next
                    // hosted URLs are recorded.
                    urlHistory.recording = true;
                    return;
                }
            }
            return;
        } else if (this instanceof LandingPageSessionExtension) {
            LandingPageSessionExtension landingPage = (LandingPageSessionExtension) this;
            landingPage.pageTracker.track(landingPage.trackedPage);
            LandingPageSessionLogger sessionLogger = landingPage.sessionLogger;
            // Only the first action after NONE is logged, as other_action; later navigations only
            // update the page tracker.
            if (sessionLogger.lastAction == VisibilityState2.NONE) {
                sessionLogger.lastAction = VisibilityState2.OTHER;
                LandingPageSessionLogger.logAction(sessionLogger, "other_action");
            }
        }
    }

    /**
     * Drops the proxy that attachWebView registered, so dispatchJsMessage and
     * shouldOverrideUrlLoading find none for this web view. Loading overlay extensions skip this.
     */
    public void onWebViewDestroyed(BrowserWebView webView) {
        if (!(this instanceof LoadingOverlayExtension)) {
            if (this instanceof InstantExperiencesExtension) {
                ((InstantExperiencesExtension) this).proxies.remove(webView);
            } else if (this instanceof AutofillSession) {
                ((AutofillSession) this).proxies.remove(webView);
            }
        }
    }

    public final void onResume() {
        if (this instanceof LandingPageSessionExtension) {
            LandingPageSessionLogger sessionLogger = ((LandingPageSessionExtension) this).sessionLogger;
            // A backgroundStartTime of -1 means no background start is recorded, and nothing
            // happens.
            if (sessionLogger.backgroundStartTime != -1) {
                LandingPageSession landingPageSession = sessionLogger.session;
                long now = sessionLogger.clock.now();
                // The interval is stored as start and end joined by a comma. resumeTime and the
                // page timer start then move to now, so the time spent in background is not added
                // to either total.
                landingPageSession.backgroundIntervals.add(sessionLogger.backgroundStartTime + ", " + now);
                sessionLogger.session.resumeTime = sessionLogger.clock.now();
                sessionLogger.pageTimer.startTime = sessionLogger.clock.now();
            }
        }
    }

    public void onActivityResult(int i, int i2, Intent intent) {
    }

    /**
     * The flag tells the landing page session whether it is closing (true) or going to background
     * (false). The offer bar ignores the flag and logs its impression once. Loading overlay
     * extensions do nothing.
     */
    public final void onSessionStateChanged(boolean z) {
        if (this instanceof LoadingOverlayExtension) {
        } else {
            if (this instanceof OfferBarController) {
                OfferBarController offerBarController = (OfferBarController) this;
                boolean firstImpression = false;
                // impressionLogged makes the impression event fire only on the first call for this
                // instance, whatever the flag.
                if (!offerBarController.impressionLogged) {
                    offerBarController.impressionLogged = true;
                    firstImpression = true;
                }
                if (firstImpression) {
                    AnalyticsLogger3 analyticsLogger = AnalyticsLogger3.getInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("offer_view_id", offerBarController.offerViewId);
                    bundle.putString("share_id", offerBarController.shareId);
                    AnalyticsLogger3.log(analyticsLogger, new BundleHolder(bundle));
                }
            } else if (this instanceof LandingPageSessionExtension) {
                LandingPageSessionLogger sessionLogger = ((LandingPageSessionExtension) this).sessionLogger;
                if (!z) {
                    // The background start recorded here is what onResume later turns into an
                    // interval.
                    sessionLogger.backgroundStartTime = sessionLogger.clock.now();
                    LandingPageSession landingPageSession = sessionLogger.session;
                    long now = sessionLogger.clock.now();
                    // For example, resumeTime 1000 and now 4000 add 3000 to totalTimeSpent. The
                    // page timer adds its own span from startTime the same way.
                    landingPageSession.totalTimeSpent += now - landingPageSession.resumeTime;
                    PageTimer pageTimer = sessionLogger.pageTimer;
                    long now2 = sessionLogger.clock.now();
                    pageTimer.totalTime = (now2 - pageTimer.startTime) + pageTimer.totalTime;
                    return;
                }
                // When the last action was BACK, set by onBackPressed, the step count drops by one
                // instead of the page timer ending with close_action.
                if (sessionLogger.lastAction != VisibilityState2.BACK) {
                    sessionLogger.pageTimer.end("close_action", sessionLogger.clock.now());
                } else {
                    sessionLogger.stepCount--;
                }
                LandingPageSession landingPageSession2 = sessionLogger.session;
                String str = sessionLogger.currentUrl;
                int i = sessionLogger.stepCount;
                long now3 = sessionLogger.clock.now();
                landingPageSession2.endUrl = str;
                landingPageSession2.endTimestamp = now3;
                // The last foreground span is added the same way as on backgrounding, so
                // totalTimeSpent sums every foreground stretch.
                landingPageSession2.totalTimeSpent += now3 - landingPageSession2.resumeTime;
                AnalyticsLogger3 analyticsLogger2 = AnalyticsLogger3.getInstance();
                // The session fields are updated before this check, so they change even when no
                // logger instance exists and nothing is sent.
                if (analyticsLogger2 != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("background_time_interval", landingPageSession2.backgroundIntervals);
                    hashMap.put("device_os", landingPageSession2.deviceOs);
                    hashMap.put("end_ts", Long.valueOf(landingPageSession2.endTimestamp));
                    hashMap.put("end_url", landingPageSession2.endUrl);
                    hashMap.put("extra_data", landingPageSession2.extraData);
                    hashMap.put("entrypoint", landingPageSession2.entrypoint);
                    hashMap.put("initial_url", landingPageSession2.initialUrl);
                    hashMap.put("owner_id", landingPageSession2.ownerId);
                    hashMap.put("app_id", landingPageSession2.appId);
                    hashMap.put("session_id", landingPageSession2.sessionId);
                    hashMap.put("start_ts", Long.valueOf(landingPageSession2.startTimestamp));
                    hashMap.put("total_time_spent", Long.valueOf(landingPageSession2.totalTimeSpent));
                    hashMap.put("total_steps", Integer.valueOf(i));
                    hashMap.put("user_agent", landingPageSession2.userAgent);
                    hashMap.put("user_id", landingPageSession2.userId);
                    analyticsLogger2.logEvent("ldp_chrome_session", hashMap);
                }
            }
        }
    }

    /**
     * Watch-and-browse shows the URL in its header. The messaging bar appears only for hosts that
     * end with an allowed domain and then shrinks the player host's view. It logs an impression,
     * plus a one-time open event that records whether the host matched.
     */
    public final void setUrl(String str) {
        if (!(this instanceof WatchAndBrowseControllerBase)) {
            if (this instanceof MessagingBarExtension) {
                MessagingBarExtension messagingBar = (MessagingBarExtension) this;
                if (str != null && ((BrowserExtension) messagingBar).rootView != null) {
                    Set set = messagingBar.allowedDomains;
                    boolean z2 = false;
                    String urlHost = UriParser.parse(str).getHost();
                    if (urlHost != null) {
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            // A host matches when it ends with any allowed entry, so an entry b.c
                            // matches the host a.b.c.
                            if (urlHost.endsWith((String) it.next())) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    if (z2) {
                        messagingBar.messagingBar.setVisibility(View.VISIBLE);
                        BrowserChrome browserChrome = ((BrowserExtension) messagingBar).chrome;
                        if (browserChrome != null) {
                            browserChrome.toolbar.setBottomDivider(8);
                        }
                        messagingBar.barVisible = true;
                        // The content height is the root height minus the bar's dimension; for
                        // example, 1800 minus 150 px gives 1650.
                        int height = ((BrowserExtension) messagingBar).rootView.getHeight() - messagingBar.barContext.getResources().getDimensionPixelSize(2132082691);
                        PlayerHost playerHost = ((BrowserExtension) messagingBar).host;
                        if (playerHost != null) {
                            playerHost.getSeekController().setLayoutParams(new FrameLayout.LayoutParams(-1, height));
                        }
                        MessagingLogData logData = messagingBar.logData;
                        AnalyticsLogger3.getInstance().logEvent("messaging_in_iab_impression", MessagingLogData.toMap(logData));
                    } else {
                        messagingBar.messagingBar.setVisibility(View.GONE);
                        BrowserChrome browserChrome2 = ((BrowserExtension) messagingBar).chrome;
                        if (browserChrome2 != null) {
                            browserChrome2.toolbar.setBottomDivider(0);
                        }
                        messagingBar.barVisible = false;
                        PlayerHost playerHost2 = ((BrowserExtension) messagingBar).host;
                        if (playerHost2 != null) {
                            playerHost2.getSeekController().setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        }
                        // When hidden, the content returns to full size and the bar offset resets
                        // to zero.
                        MessagingBarExtension.updateBarOffset(messagingBar, 0, true);
                    }
                    // The open event fires once, for the first URL handled while logOpenPending is
                    // set, and carries whether that host matched.
                    if (messagingBar.logOpenPending) {
                        Map logMap = MessagingLogData.toMap(messagingBar.logData);
                        logMap.put("EXTRA_IS_DOMAIN_WHITELISTED", Boolean.valueOf(z2));
                        AnalyticsLogger3.getInstance().logEvent("messaging_in_iab_open_browser", logMap);
                        messagingBar.logOpenPending = false;
                        return;
                    }
                    return;
                }
                // With no URL or no root view the bar is hidden, but the web view size and offset
                // stay as they were and nothing is logged.
                messagingBar.messagingBar.setVisibility(View.GONE);
                BrowserChrome browserChrome3 = ((BrowserExtension) messagingBar).chrome;
                if (browserChrome3 != null) {
                    browserChrome3.toolbar.setBottomDivider(0);
                }
                messagingBar.barVisible = false;
                return;
            }
            return;
        }
        WatchAndBrowseHeaderView watchAndBrowseHeaderView = ((WatchAndBrowseControllerBase) this).headerView;
        if (watchAndBrowseHeaderView != null) {
            watchAndBrowseHeaderView.setURLText(str);
        }
    }

    /**
     * Only watch-and-browse controllers show the title, and only when their header view exists.
     */
    public final void setTitle(String str) {
        if (!(this instanceof WatchAndBrowseControllerBase)) {
            boolean z = this instanceof LoadingOverlayExtension;
        } else if (((WatchAndBrowseControllerBase) this).headerView != null) {
            ((WatchAndBrowseControllerBase) this).headerView.setTitleText(str);
        }
    }

    /**
     * Must run before the callbacks that use these fields; branches such as hasLoadingBar,
     * attachWebView and onBackPressed read rootView, intent and webViewHolder directly.
     */
    public final void init(Context context, Intent intent, View view, PlayerHost playerHost, ControllerSet controllerSet, BrowserChrome browserChrome) {
        this.context = context;
        this.intent = intent;
        this.rootView = view;
        this.host = playerHost;
        this.webViewHolder = controllerSet;
        this.chrome = browserChrome;
    }

    public void onStop() {
    }

    /**
     * Returns null for every type except a bridge session, whose session supplies the response for
     * the URL.
     */
    public final WebResourceResponse interceptRequest(String str) {
        if (!(this instanceof BridgeSessionExtension)) {
            return null;
        }
        return ((BridgeSessionExtension) this).session.interceptRequest(str);
    }

    public void onRestoreState(Bundle bundle) {
    }

    public final void onTouch(View view, MotionEvent motionEvent) {
        if (this instanceof MessagingBarExtension) {
            MessagingBarExtension messagingBar = (MessagingBarExtension) this;
            // Touch events reach the gesture detector only while setUrl has left the messaging bar
            // visible.
            if (messagingBar.barVisible) {
                messagingBar.gestureDetector.onTouchEvent(motionEvent);
            }
        }
    }

    /**
     * With history, reads a copy of the current web view's back-forward list and returns the entry
     * before the last. For example, a size of 3 gives index 1, and fewer than two entries give
     * initialUrl. Other types, no history or no current web view give null.
     */
    public final String getPreviousUrl() {
        if (!(this instanceof RedirectChainExtension)) {
            return null;
        }
        RedirectChainExtension redirectChain = (RedirectChainExtension) this;
        if (redirectChain.hasHistory()) {
            BrowserWebView currentWebView = ((BrowserExtension) redirectChain).webViewHolder.getCurrentWebView();
            if (currentWebView != null) {
                WebBackForwardList backForwardList = currentWebView.copyBackForwardList();
                int size = backForwardList.getSize() - 2;
                if (size < 0) {
                    return redirectChain.initialUrl;
                }
                return backForwardList.getItemAtIndex(size).getUrl();
            }
            return null;
        }
        return null;
    }

    public final void showSpinner() {
        if (this instanceof LoadingOverlayExtension) {
            LoadingOverlayExtension loadingOverlay = (LoadingOverlayExtension) this;
            if (BrowserFeatures.overlayEnabled) {
                LoadingSpinnerView spinner = loadingOverlay.spinner;
                // A missing spinner is created on demand. The spinner is shown only if it exists
                // or creation reports success, and it is then brought in front of its siblings.
                if (spinner != null || loadingOverlay.createSpinner()) {
                    loadingOverlay.spinner.setVisibility(View.VISIBLE);
                    loadingOverlay.spinner.bringToFront();
                }
            }
        }
    }

    /**
     * Clears the references set by init. The method is not final, so a subclass may extend it, and
     * callbacks that read these fields later will find null.
     */
    public void destroy() {
        this.context = null;
        this.intent = null;
        this.rootView = null;
        this.host = null;
        this.webViewHolder = null;
        this.chrome = null;
    }
}
