package app.livingroom;

/** Counts the app's memory events, persisted and flushed with the other counter stores. */
public final class MemoryCounterStore extends CounterStore {
    public MemoryCounterStore(CounterStoreParams params) {
        super(params);
    }
}
