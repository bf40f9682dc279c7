package app.livingroom;

/**
 * Receives the files removed by eviction, either for exceeding the size limit or for
 * being too old.
 */
public final class EvictionListener {
    /**
     * Each evicted file is reported through the callback's event sink as a separate event.
     */
    public final EvictionReporter callback;

    public EvictionListener(EvictionReporter callback) {
        this.callback = callback;
    }
}
