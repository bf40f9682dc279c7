/*
 * Runnable that sends one store change to the store's listener as a one-element batch with change
 * mode 1, going from firstState to secondState. It then has the store clear the stored state for
 * secondState.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

// DatabaseConnectionStore$4
public final class StoreBatchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.controller.connectioncontroller.store.databasestore.DatabaseConnectionStore$4";
    public final StoreState firstState;
    public final StoreState secondState;
    public final StoreChange change;
    public final DatabaseConnectionStore store;

    public StoreBatchTask(DatabaseConnectionStore store, StoreChange storeChange, StoreState firstState, StoreState secondState) 
    {
        this.store = store;
        change = storeChange;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final void run() {
        
        store.listener.onBatchChanged(ImmutableList.of(change), 1, firstState, secondState);
        // Runs only after every listener callback has returned; a listener that throws stops it.
        DatabaseConnectionStore.clearStoredState(store, secondState);
    }
}
