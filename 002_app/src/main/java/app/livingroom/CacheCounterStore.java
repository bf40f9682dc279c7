package app.livingroom;

/** Counts the app's cache events, persisted and flushed with the other counter stores. */
public final class CacheCounterStore extends CounterStore {
    public CacheCounterStore(CounterStoreParams params) {
        super(params);
    }
}
