package app.livingroom;

/**
 * Tracks one feed edge by its dedup key; the feed pairs it with the edge holding the same key.
 */
public final class EdgeTracker {
    public final String dedupKey;

    public EdgeTracker(String dedupKey) {
        this.dedupKey = dedupKey;
    }
}
