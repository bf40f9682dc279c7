package app.livingroom;

/** Counts the app's network events, persisted and flushed with the other counter stores. */
public final class NetworkCounterStore extends CounterStore {
    public NetworkCounterStore(CounterStoreParams params) {
        super(params);
    }
}
