package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** The place requests still running; a new search or leaving the picker cancels them. */
public final class PendingRequestTracker {
    private final List<ListenableFuture> pending = new ArrayList<>();

    public final synchronized void add(ListenableFuture future) {
        this.pending.add(future);
    }

    public final synchronized void cancelPending() {
        for (ListenableFuture future : this.pending) {
            future.cancel(true);
        }
        this.pending.clear();
    }

    public static PendingRequestTracker get(InjectorContext injector) {
        return new PendingRequestTracker();
    }
}
