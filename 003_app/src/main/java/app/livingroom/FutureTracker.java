/*
 * pending and every change to it are guarded by the tracker's own lock.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

/** Keeps the requests in flight and hands each result to its callback; cancelAll drops them all. */
public final class FutureTracker {
    private final List<ListenableFuture> pending = new ArrayList<>();

    public final synchronized void track(ListenableFuture future, FutureCallback callback) {
        this.pending.add(future);
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        // Removal runs on success, failure or cancellation. With directExecutor it runs on the
        // completing thread, or at once if the future is already done.
        future.addListener(() -> {
            synchronized (FutureTracker.this) {
                FutureTracker.this.pending.remove(future);
            }
        }, MoreExecutors.directExecutor());
    }

    public final synchronized void cancelAll() {
        // Loops over a copy because cancelling fires the removal listener, which edits pending.
        // The lock is reentrant, so that listener can take it on this thread.
        for (ListenableFuture future : new ArrayList<>(this.pending)) {
            future.cancel(true);
        }
        this.pending.clear();
    }
}
