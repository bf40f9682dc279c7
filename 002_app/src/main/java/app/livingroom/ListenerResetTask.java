package app.livingroom;

import java.util.List;

// Cancels the given fetchers. When the flag is set it also detaches their listener and
// clears the store's queue state under the store's lock.
public final class ListenerResetTask implements Runnable {
    public final LiveEventsStore store;
    public final List data;
    public final boolean timestamp;

    public ListenerResetTask(LiveEventsStore store, List data, boolean timestamp) {
        this.store = store;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Only the fetchers passed in are cancelled, not the store's own list.
        for (BaseEventFetcher baseEventFetcher : (List<BaseEventFetcher>) this.data) {
            if (this.timestamp) {
                baseEventFetcher.setListener(null);
            }

            baseEventFetcher.cancelFetch();
        }

        if (this.timestamp) {
            synchronized (this.store.lock) {
                EventQueueState eventQueueState = this.store.queueState;

                // With no queue state there is nothing to clear, and returning here still releases
                // the lock.
                if (eventQueueState == null) {
                    return;
                }

                eventQueueState.queuesByType.clear();
                eventQueueState.typeOrder.clear();
                // A cursor of -1 makes the next round-robin pick start at type index 0.
                eventQueueState.cursor = -1;
            }
        }
    }
}
