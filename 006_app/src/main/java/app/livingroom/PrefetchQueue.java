/*
 * Futures are collected under the object's lock, and cancelAll interrupts each one with
 * cancel(true).
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** The image prefetches a gallery has started, to cancel together. */
public final class PrefetchQueue {
    private final List pending = new ArrayList();

    public final synchronized void add(Future prefetch) {
        this.pending.add(prefetch);
    }

    public final synchronized void cancelAll() {
        for (Object prefetch : this.pending) {
            ((Future) prefetch).cancel(true);
        }
        // Emptied after cancelling, so a later cancelAll does not revisit futures already
        // cancelled.
        this.pending.clear();
    }
}
