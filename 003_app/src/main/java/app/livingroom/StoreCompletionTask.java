/*
 * Runnable that passes a state to the store's listener and calls markerEnd on the store's marker
 * logger with instanceId.
 */
package app.livingroom;

// DatabaseConnectionStore$2
public final class StoreCompletionTask implements Runnable
{
    public static final String __redex_internal_original_name = "com.facebook.controller.connectioncontroller.store.databasestore.DatabaseConnectionStore$2";

    public final StoreState state;
    public final int instanceId;
    public final boolean clearPending;
    public final DatabaseConnectionStore store;
    
    public StoreCompletionTask(DatabaseConnectionStore store, StoreState state2, int markerId, boolean clear)
    {
        this.store = store;
        state = state2;
        instanceId = markerId;
        clearPending = clear;
    }
   
    @Override
    public final void run()
    {
        store.listener.onStateChanged(state);
        store.markerLogger.markerEnd(9568258, instanceId, (short) 191);
        
        // Stored state is cleared only when requested, after both the listener call and the marker
        // end.
        if(clearPending)
        {
            DatabaseConnectionStore.clearStoredState(store, state);
        }
       
    }
   
}
