package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners that follow the photos feed's scrolling; the feed's own scroll listener passes each scroll on. */
public final class PhotosFeedScrollListeners {
    public final CopyOnWriteArrayList<ScrollEventListener> listeners = new CopyOnWriteArrayList<>();

    public void dispatchScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (ScrollEventListener listener : this.listeners) {
            listener.onScrolled(listProxy, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
