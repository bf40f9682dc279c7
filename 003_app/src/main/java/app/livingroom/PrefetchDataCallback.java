package app.livingroom;

/**
 * Waits in the prefetch registry for the data of an instant search prefetch, for the query handle
 * that takes it.
 */
public final class PrefetchDataCallback {
    public final QueryHandle listener;

    public PrefetchDataCallback(QueryHandle listener) {
        this.listener = listener;
    }
}
