package app.livingroom;

/**
 * Work a mask controller started and may cancel.
 */
public final class PendingFutureEntry {
    public final Object future;

    public PendingFutureEntry(Object future) {
        this.future = future;
    }
}
