/*
 * Runnable that hands one store change to the store's listener as a one-element batch with change
 * mode 0, going from firstState to secondState, and then reports the thread update for threadKey
 * and marker.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

//DatabaseConnectionStore$5
public final class BatchUpdateTask2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.controller.connectioncontroller.store.databasestore.DatabaseConnectionStore$5";
    public final StoreState firstState;
    public final StoreState secondState;
    public final StoreChange change;
    public final Integer marker;
    public final ThreadKey threadKey;
    public final DatabaseConnectionStore store;

    public BatchUpdateTask2(DatabaseConnectionStore store, StoreChange change, StoreState firstState, StoreState secondState, ThreadKey threadKey, Integer marker) {
        this.store = store;
        this.change = change;
        this.firstState = firstState;
        this.secondState = secondState;
        this.threadKey = threadKey;
        this.marker = marker;
    }

    @Override
    public final void run() {
        store.listener.onBatchChanged(ImmutableList.of(change), 0, this.firstState, this.secondState);
        // The third argument is true only when secondState holds at least one item. It is computed
        // after the batch callback has returned.
        store.listener.onThreadUpdated(threadKey, marker, secondState.size() > 0);
    }
}
