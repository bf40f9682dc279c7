package app.livingroom;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock which flushes all pending state changes in the DatabaseConnectionStore when the lock is unlocked
 * and the hold count reaches 0.
 */
public final class FlushOnUnlockLock extends ReentrantLock {
    public final DatabaseConnectionStore store;

    public FlushOnUnlockLock(DatabaseConnectionStore store) {
        this.store = store;
    }

    @Override
    public final void unlock() {
        // If this is the last unlock() call performed by the current thread, flush pending changes
        if (getHoldCount() == 1 && !store.pendingChanges.isEmpty()) {
            try {
                CacheTrimmer trimmer;
                trimmer = store.trimmer;
                // The flush holds the trimmer's monitor while this thread still owns the lock.
                synchronized (trimmer) {
                    DatabaseConnectionStore.flushPending(store);
                }
            } catch (Throwable e) {
                // The lock is released even when the flush fails, so a thrown exception never
                // leaves it held.
                super.unlock();
                throw e;
            }
        }
        super.unlock();
    }
}
