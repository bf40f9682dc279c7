/*
 * Batches prefetch results and delivers them to a listener set on an executor. Results that arrive
 * while a queued runnable has not yet started are added to its map instead of scheduling another
 * run.
 */
package app.livingroom;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class PrefetchListenerCaller {
    private final ExecutorService executor;
    public final Object lock = new Object();
    public final Set listeners;
    private PrefetchListenerRunnable pendingRunnable;

    public PrefetchListenerCaller(ExecutorService executorService, Set set) {
        this.executor = executorService;
        this.listeners = set;
    }

    public final void enqueueResult(PrefetchRequest prefetchRequest, boolean z) {
        synchronized (this.lock) {
            // A new runnable is scheduled when none exists or the last one has begun running.
            // Because run clears isPending under the same lock, no result is added to a batch that
            // is already being delivered. A repeated request in one batch overwrites its earlier
            // result, since the map is keyed by request.
            if (this.pendingRunnable == null || !this.pendingRunnable.isPending) {
                this.pendingRunnable = new PrefetchListenerRunnable(this);
                this.pendingRunnable.pendingResults.put(prefetchRequest, Boolean.valueOf(z));
                this.executor.execute(this.pendingRunnable);
            } else {
                this.pendingRunnable.pendingResults.put(prefetchRequest, Boolean.valueOf(z));
            }
        }
    }
}
