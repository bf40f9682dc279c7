/*
 * Cleans up a pending operation when its future fails. It is keyed into the owner's shared
 * operations map. On success the map entry is left in place; on failure the entry's future is
 * cancelled if still running, and the entry is removed.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancelOnFailureCallback implements ResultCallback6 {
    public final String key;
    public final PendingOperationStore owner;

    public CancelOnFailureCallback(PendingOperationStore owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    /**
     * Success does nothing, so the entry stays in the map.
     */
    public final void onSuccess(Object obj) {
    }

    public final void onFailure(Throwable th) {
        // A key with no entry, for example one already removed, makes the failure a no-op.
        PendingOperation pendingOperation = (PendingOperation) this.owner.operations.get(this.key);
        if (pendingOperation != null) {
            if (pendingOperation.future != null) {
                ListenableFuture future = pendingOperation.future;
                if (!future.isDone()) {
                    // Passing true interrupts the running task, if there is one.
                    pendingOperation.future.cancel(true);
                }
            }
            // The entry is removed whether or not it had a future.
            this.owner.operations.remove(this.key);
        }
    }
}
