/*
 * Decides whether to show a safe browsing warning for a page and, if so, installs it in the web
 * view. The warning is refused when it is already shown. For a warning not marked visible, it is
 * also refused unless its page is both the session's latest loaded URL and the current history
 * item. A refusal is logged only when attempts is 9. A display marks the warning shown, notifies
 * the observer, logs the navigation, registers a new safeBrowsing JavaScript interface, loads the
 * warning HTML and tags the threat type.
 */
package app.livingroom;

import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import java.util.List;

public final class SafeBrowsingWarningTask implements Runnable {
    public final SafeBrowsingNonUiLauncher warning;
    public final BrowserWebView webView;
    public final ControllerSet navigation;
    public final SafeBrowsingSession session;
    public final SafeBrowsingObserver listener;

    public SafeBrowsingWarningTask(SafeBrowsingNonUiLauncher safeBrowsingNonUiLauncher, BrowserWebView browserWebView, ControllerSet controllerSet, SafeBrowsingSession safeBrowsingSession, SafeBrowsingObserver safeBrowsingObserver) {
        this.warning = safeBrowsingNonUiLauncher;
        this.webView = browserWebView;
        this.navigation = controllerSet;
        this.session = safeBrowsingSession;
        this.listener = safeBrowsingObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BrowserWebView baseWebView = this.webView;
        // A missing web view, controller set or session makes the task a no-op with nothing
        // logged.
        if (baseWebView == null || this.navigation == null) {
            return;
        }
        SafeBrowsingSession safeBrowsingSession = this.session;
        if (safeBrowsingSession == null) {
            return;
        }
        boolean shouldDisplay = true;
        // A warning already on screen in this session, or already shown by this launcher, is not
        // shown again.
        if (safeBrowsingSession.isWarningDisplayed() || this.warning.warningShown) {
            BrowserLiteLogger.log("SafeBrowsingNonUiLauncher", "SB warning already displayed on %s.", this.warning.pageUrl);
            shouldDisplay = false;
        } else if (this.warning.visibility != VisibilityState2.VISIBLE) {
            // The warning is only shown while its page is still the one being loaded
            List list = safeBrowsingSession.loadedUrls;
            // The last entry of loadedUrls counts as the page now loading. For example, after
            // loading a and then b, only a warning whose pageUrl is b can display.
            String loadingUrl = (String) list.get(list.size() - 1);
            String pageUrl = this.warning.pageUrl;
            if (!pageUrl.equals(loadingUrl)) {
                BrowserLiteLogger.log("SafeBrowsingNonUiLauncher", "Not displaying SB warning. Calling url %s is not the current loading url %s.", pageUrl, loadingUrl);
                shouldDisplay = false;
            } else {
                WebHistoryItem currentItem = baseWebView.getHistoryList().getCurrentItem();
                // The history check also refuses when there is no current item or its URL is null.
                if (currentItem == null || currentItem.getUrl() == null || !currentItem.getUrl().equals(this.warning.pageUrl)) {
                    shouldDisplay = false;
                }
            }
        }
        if (!shouldDisplay) {
            // The refusal is logged only when attempts equals 9, using the first history entry's
            // URLs and the current index, with 4 as the last argument. Without a history list or
            // first item, nulls and index -1 are logged instead.
            if (this.warning.attempts + 1 == 10) {
                WebBackForwardList historyList = this.webView.getHistoryList();
                if (historyList != null) {
                    WebHistoryItem firstItem = historyList.getItemAtIndex(0);
                    if (firstItem != null) {
                        this.session.logNavigation(firstItem.getOriginalUrl(), firstItem.getUrl(), historyList.getCurrentIndex(), this.warning.threatUrl, 4);
                        return;
                    }
                }
                this.session.logNavigation(null, null, -1, this.warning.threatUrl, 4);
            }
            return;
        }
        // Set first, so any later run for this launcher refuses through the warningShown check.
        this.warning.warningShown = true;
        SafeBrowsingObserver observer = this.listener;
        if (observer != null) {
            String pageUrl = this.warning.pageUrl;
            UrlVerdict verdict = UrlVerdict.WARN;
            observer.delegate.onVerdict(pageUrl, verdict);
        }
        String currentUrl = this.webView.getCurrentUrl();
        WebBackForwardList historyList = this.webView.getHistoryList();
        WebHistoryItem firstItem = historyList.getItemAtIndex(0);
        // Prefers the first history entry's original URL, and falls back to the current URL when
        // that entry or its original URL is null.
        String originalUrl = (firstItem == null || firstItem.getOriginalUrl() == null) ? currentUrl : firstItem.getOriginalUrl();
        SafeBrowsingSession safeBrowsingSession2 = this.session;
        int currentIndex = historyList.getCurrentIndex();
        String threatUrl = this.warning.threatUrl;
        // A displayed warning is logged with 3 as the last argument, where a refusal uses 4.
        safeBrowsingSession2.logNavigation(originalUrl, currentUrl, currentIndex, threatUrl, 3);
        SafeBrowsingJSInterfaceObject jsInterface = new SafeBrowsingJSInterfaceObject(this.webView, this.warning.threatUrl, this.warning.pageUrl, this.session, this.navigation, this.warning.visibility);
        // The session keeps a reference to the new interface, and SafeBrowsingCheckTask later
        // removes it by the same safeBrowsing name.
        this.session.jsInterface = jsInterface;
        this.webView.addJsInterface(jsInterface, "safeBrowsing");
        // The asset base URL lets the warning HTML refer to files under the app's android_asset
        // directory.
        this.webView.loadDataWithBase("file:///android_asset/", this.warning.warningHtml, "text/html", null, null);
        this.navigation.setSafeBrowsingShown(true);
        // Only three threat types map to a tag. Any other type skips logThreat but still reaches
        // the final log line.
        String threatTag = null;
        if (ThreatType.HARMFUL_APP.equals(this.warning.threatType)) {
            threatTag = "pha";
        } else if (ThreatType.SOCIAL_ENGINEERING.equals(this.warning.threatType)) {
            threatTag = "soceng";
        } else if (ThreatType.BLACK_HOLE_THREAT.equals(this.warning.threatType)) {
            threatTag = "bh";
        }
        if (threatTag != null) {
            this.navigation.logThreat(threatTag, this.warning.threatUrl);
        }
        Object[] logArgs = new Object[2];
        logArgs[0] = this.warning.threatUrl;
        logArgs[1] = this.warning.pageUrl;
        BrowserLiteLogger.log("SafeBrowsingNonUiLauncher", "Displaying SB warning for %s on %s", logArgs);
    }

}
