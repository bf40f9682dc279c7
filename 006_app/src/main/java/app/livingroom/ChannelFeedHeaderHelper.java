package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the channel feed's scrolling for its header: while active it keeps the feed adapter the
 * feed shows, and the feed's scroll listener tells the registered callbacks when the list comes to
 * rest.
 */
public final class ChannelFeedHeaderHelper implements ScrollEventListener {
    public final List callbacks = new ArrayList();
    public FeedAdapter2 feedAdapter;
    public boolean active;

    public final void addCallback(ScrollIdleCallback callback) {
        this.callbacks.add(callback);
    }

    public final void setFeedAdapter(FeedAdapter2 feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

    /** Stops following the list's scrolling. */
    public final void detach(ListProxy listProxy) {
        if (listProxy != null) {
            listProxy.removeScrollListener(this);
        }
    }

    /** On becoming active the callbacks are told at once, as the list is at rest. */
    public final void setActive(boolean active, ListProxy listProxy) {
        this.active = active;
        if (active && listProxy != null) {
            for (int i = 0; i < this.callbacks.size(); i++) {
                ((ScrollIdleCallback) this.callbacks.get(i)).onIdle(listProxy);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(ListProxy listProxy, int scrollState) {
    }

    @Override
    public final void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
