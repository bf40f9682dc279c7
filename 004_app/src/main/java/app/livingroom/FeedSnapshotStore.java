package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The last answer of the groups tab's client-ranked feed request (9145), kept so that the tab can
 * show it again before a fresh answer comes in.
 */
public final class FeedSnapshotStore {
    private final AtomicReference<Object> snapshot = new AtomicReference<>();

    public final void save(Object response) {
        this.snapshot.set(response);
    }

    /** The last answer saved, or null before the first. */
    public final Object get() {
        return this.snapshot.get();
    }
}
