package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Views recorded but not yet written to the recent views cache: each write waits here until the
 * next flush, which runs them in the order they came.
 */
public final class PendingVpvWrites {
    private final List<Runnable> writes = new ArrayList<>();

    public final synchronized void add(Runnable write) {
        this.writes.add(write);
    }

    public final void flush() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(this.writes);
            this.writes.clear();
        }
        for (Runnable write : pending) {
            write.run();
        }
    }
}
