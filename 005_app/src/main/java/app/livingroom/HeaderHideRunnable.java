/*
 * Runnable that hides the watch-and-browse header. It shows the host's controls view, makes each
 * header child view invisible at once, fades the header container to transparent over 225 ms, and
 * notifies the visibility listener. Nothing happens while the host or the header view is null.
 */
package app.livingroom;

import android.view.View;

public final class HeaderHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.watchandbrowse.WatchAndBrowseExtensionController$1";
    public final WatchAndBrowseControllerBase controller;

    public HeaderHideRunnable(WatchAndBrowseControllerBase controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        WatchAndBrowseControllerBase controller = this.controller;
        // The cast requires the controller to also be a BrowserExtension; the host comes from that
        // side.
        PlayerHost host = ((BrowserExtension) controller).host;
        if (host != null && controller.headerView != null) {
            host.getControlsView().setVisibility(View.VISIBLE);
            WatchAndBrowseHeaderView headerView = this.controller.headerView;
            headerView.titleView.setVisibility(View.INVISIBLE);
            headerView.subtitleView.setVisibility(View.INVISIBLE);
            headerView.closeView.setVisibility(View.INVISIBLE);
            headerView.avatarView.setVisibility(View.INVISIBLE);
            headerView.menuView.setVisibility(View.INVISIBLE);
            headerView.thumbView.setVisibility(View.INVISIBLE);
            headerView.dividerView.setVisibility(View.INVISIBLE);
            headerView.shadowView.setVisibility(View.INVISIBLE);
            // The children are hidden at once while only the container fades. The header view is
            // handed to the animator listener so it can act on that same view when the fade ends.
            headerView.animate().alpha(0.0f).setDuration(225).setListener(new HeaderHideAnimatorListener(headerView)).start();
            // The listener is called as soon as the fade starts, not when it finishes.
            if (this.controller.visibilityListener != null) {
                this.controller.visibilityListener.onHeaderHidden();
            }
        }
    }
}
