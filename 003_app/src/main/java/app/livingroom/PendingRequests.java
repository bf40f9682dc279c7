package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** The requests a PIN flow has running; they are cancelled when the flow's screen goes away. */
public final class PendingRequests {
    private final List<ListenableFuture> pending = new ArrayList<>();

    public final synchronized void add(ListenableFuture future) {
        this.pending.add(future);
    }

    /** Cancels every running request. */
    public final synchronized void reset() {
        for (ListenableFuture future : this.pending) {
            future.cancel(true);
        }
        this.pending.clear();
    }

    /** Forgets the requests without cancelling them, so they still finish. */
    public final synchronized void clear() {
        this.pending.clear();
    }
}
