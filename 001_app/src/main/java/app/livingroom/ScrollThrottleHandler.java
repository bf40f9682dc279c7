/*
 * Runs the delayed callback for ScrollThrottleListener: it clears the pending flag, then reports
 * the latest stored scroll values as idle.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;

public final class ScrollThrottleHandler extends Handler {
    public final ScrollThrottleListener listener;

    public ScrollThrottleHandler(ScrollThrottleListener scrollListener) {
        super();
        this.listener = scrollListener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.scrollPending = false;
        this.listener.onScrollIdle(this.listener.firstVisibleItem, this.listener.visibleItemCount, this.listener.totalItemCount);
    }
}
