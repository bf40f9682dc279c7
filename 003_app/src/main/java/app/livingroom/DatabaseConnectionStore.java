package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current state of one connection and tells its listeners about each change. Changes made
 * while the lock is held are queued and sent when the last hold is released; the cache trimmer may
 * drop the stored state between flushes.
 */
public final class DatabaseConnectionStore {
    public final CompositeStoreListener listener = new CompositeStoreListener();
    public final QuickPerformanceLogger markerLogger;
    public final CacheTrimmer trimmer;
    public final List<Runnable> pendingChanges = new ArrayList<>();
    public final FlushOnUnlockLock lock = new FlushOnUnlockLock(this);
    private volatile StoreState storedState = StoreState.EMPTY;

    public DatabaseConnectionStore(QuickPerformanceLogger markerLogger, CacheTrimmer trimmer) {
        this.markerLogger = markerLogger;
        this.trimmer = trimmer;
        trimmer.register(new Runnable() {
            @Override
            public void run() {
                // Runs under the trimmer's monitor, which a flush also holds, so no flush is cut.
                clearStoredState(DatabaseConnectionStore.this, storedState);
            }
        });
    }

    public final void addListener(ConnectionStoreListener storeListener) {
        this.listener.listeners.add(storeListener);
    }

    public final void removeListener(ConnectionStoreListener storeListener) {
        this.listener.listeners.remove(storeListener);
    }

    public final StoreState getState() {
        this.lock.lock();
        try {
            return this.storedState;
        } finally {
            this.lock.unlock();
        }
    }

    /** Loads a whole state (marker 9568258 runs from the load's start); listeners hear it on unlock. */
    public final void loadState(StoreState state, int markerInstanceId, boolean clearAfter) {
        this.lock.lock();
        try {
            this.storedState = state;
            this.pendingChanges.add(new StoreCompletionTask(this, state, markerInstanceId, clearAfter));
        } finally {
            this.lock.unlock();
        }
    }

    /** Applies a change that replaces the stored rows; the stored state is dropped once it is sent. */
    public final void replace(StoreChange change, StoreState newState) {
        this.lock.lock();
        try {
            StoreState previous = this.storedState;
            this.storedState = newState;
            this.pendingChanges.add(new StoreBatchTask(this, change, previous, newState));
        } finally {
            this.lock.unlock();
        }
    }

    /** Applies a change fetched for a thread; listeners then hear whether the thread has rows. */
    public final void update(StoreChange change, StoreState newState, ThreadKey threadKey, Integer marker) {
        this.lock.lock();
        try {
            StoreState previous = this.storedState;
            this.storedState = newState;
            this.pendingChanges.add(new BatchUpdateTask2(this, change, previous, newState, threadKey, marker));
        } finally {
            this.lock.unlock();
        }
    }

    /** Runs the queued notifications in order; ones queued while they run are sent in the same flush. */
    public static void flushPending(DatabaseConnectionStore store) {
        while (!store.pendingChanges.isEmpty()) {
            List<Runnable> tasks = new ArrayList<>(store.pendingChanges);
            store.pendingChanges.clear();
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    /** Drops the stored rows if state is still the stored state; a newer state stays. */
    public static void clearStoredState(DatabaseConnectionStore store, StoreState state) {
        if (store.storedState == state) {
            store.storedState = StoreState.EMPTY;
        }
    }
}
