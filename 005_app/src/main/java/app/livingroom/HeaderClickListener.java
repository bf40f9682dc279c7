/*
 * Handles a click on the watch-and-browse header. When the shared state says the header is peeking
 * or fully offscreen, it slides the bottom content view back to y = 0 over 300 ms. The
 * header-click event is logged on every click, whether or not anything moved.
 */
package app.livingroom;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderClickHost controller;
    public final WatchAndBrowseHeader header;

    public HeaderClickListener(HeaderClickHost controller, WatchAndBrowseHeader header) {
        this.controller = controller;
        this.header = header;
    }

    @Override
    public final void onClick(View clickedView) {
        WatchAndBrowseState state = this.controller.state;
        if (state.headerPeeking || state.headerOffscreen) {
            WatchAndBrowseHeader header = this.header;
            HeaderContentView bottomView = header.bottomView;
            // The isTopVisible check stops a second click from replaying the slide-in;
            // WatchAndBrowseHeader.hideTop clears the flag again when the view slides away.
            if (bottomView != null && !header.isTopVisible) {
                bottomView.setVisibility(View.VISIBLE);
                header.bottomView.animate().y(0.0f).setDuration(300L).setListener(null).start();
                header.isTopVisible = true;
            }
        }
        this.controller.state.eventLogger.logEvent(WatchAndMoreEvent.WATCH_AND_BROWSE_HEADER_CLICKED);
    }
}
