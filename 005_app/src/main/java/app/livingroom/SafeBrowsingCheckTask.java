/*
 * A Runnable that records the hosts of the JavaScript interface's primary and secondary URLs in
 * the session. For a visible interface whose current history item is not the primary URL, it
 * navigates there and stops. Otherwise it may dispatch the primary URL, then removes the
 * safeBrowsing interface and clears the shown flag on the controller set.
 */
package app.livingroom;

import android.webkit.WebHistoryItem;

import java.net.URI;
import java.net.URISyntaxException;

public final class SafeBrowsingCheckTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // A missing web view, session or controller set makes the task a no-op before the
        // interface state is touched.
        if (this.webView == null || this.session == null || this.navigation == null) {
            return;
        }
        SafeBrowsingJSInterfaceObject.setState(this.jsInterface, 7);
        // An unparseable URL ends the task after the state change and possibly after the first
        // host was added, skipping navigation and cleanup.
        try {
            URI primaryUri = new URI(this.jsInterface.primaryUrl);
            SafeBrowsingSession safeBrowsingSession = this.session;
            safeBrowsingSession.hosts.add(primaryUri.getHost());
            URI secondaryUri = new URI(this.jsInterface.secondaryUrl);
            SafeBrowsingSession safeBrowsingSession2 = this.session;
            safeBrowsingSession2.hosts.add(secondaryUri.getHost());
        } catch (URISyntaxException e) {
            return;
        }
        // While visible and not yet on the primary URL, the task only navigates and leaves the
        // interface installed.
        if (this.jsInterface.visibility == VisibilityState2.VISIBLE) {
            WebHistoryItem currentItem = this.webView.getHistoryList().getCurrentItem();
            if (currentItem == null || !this.jsInterface.primaryUrl.equals(currentItem.getUrl())) {
                this.webView.navigateTo(this.jsInterface.primaryUrl);
                return;
            }
        }
        if (!this.navigation.hasFlag(1)) {
            this.navigation.dispatch(4, this.jsInterface.primaryUrl);
        }
        // The name must match the one used by addJsInterface in SafeBrowsingWarningTask.
        this.webView.removeJsInterface("safeBrowsing");
        this.navigation.setSafeBrowsingShown(false);
    }

    public final SafeBrowsingJSInterfaceObject jsInterface;
    public final ControllerSet navigation;
    public final BrowserWebView webView;
    public final SafeBrowsingSession session;

    public SafeBrowsingCheckTask(SafeBrowsingJSInterfaceObject safeBrowsingJSInterfaceObject, BrowserWebView browserWebView, SafeBrowsingSession safeBrowsingSession, ControllerSet controllerSet) {
        this.jsInterface = safeBrowsingJSInterfaceObject;
        this.webView = browserWebView;
        this.session = safeBrowsingSession;
        this.navigation = controllerSet;
    }
}
