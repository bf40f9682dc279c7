/*
 * Passes the install call to action's click on to the session's click listener, then logs the
 * install click once through the session's event logger.
 */
package app.livingroom;

import android.view.View;

public final class WatchAndBrowseCtaClickListener implements View.OnClickListener {
    public final WatchAndBrowseState state;

    public WatchAndBrowseCtaClickListener(WatchAndBrowseState watchandbrowsectastate) {
        this.state = watchandbrowsectastate;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.state.clickListener;
        // A context-aware listener gets the session's log context along with the view; any other
        // listener gets only the view.
        if (onClickListener instanceof ContextClickListener) {
            ((ContextClickListener) onClickListener).handleClick(view, this.state.logContext);
        } else {
            onClickListener.onClick(view);
        }
        this.state.eventLogger.logEventOnce(WatchAndMoreEvent.INSTALL_BUTTON_CLICKED);
    }
}
