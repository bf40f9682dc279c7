package app.livingroom;

/** A counter store that persists and flushes its counts under the name it is given. */
public final class NamedCounterStore extends CounterStore {
    public final String name;

    public NamedCounterStore(CounterStoreParams params, String name) {
        super(params);
        this.name = name;
    }
}
