/*
 * Fans each ConnectionStoreListener callback out to every listener held in a SnapshotList, in list
 * order. Each method takes a snapshot before its loop and calls release() in a finally block. The
 * release therefore happens even when a listener throws. In that case the listeners after it are
 * not called.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CompositeStoreListener implements ConnectionStoreListener
{
    /**
     * Read only through snapshot(); each method here pairs one snapshot() with one release().
     */
    public final SnapshotList listeners = new SnapshotList();

    @Override
    public final void onThreadUpdated(ThreadKey threadKey, Integer marker, boolean failed)
    {
        List<ConnectionStoreListener> list = listeners.snapshot();
        
        try {
            int size = list.size();
            // The size is read once from the snapshot, and the loop indexes into that snapshot
            // list.
            for (int i = 0; i < size; i++) {
                list.get(i).onThreadUpdated(threadKey, marker, failed);
            }
        }
        finally
        {
            listeners.release();
        }

    }

    @Override
    public final void onBatchChanged(ImmutableList changes, int changeMode, StoreState previousState, StoreState newState)
    {
        
        List<ConnectionStoreListener> list = listeners.snapshot();
        
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                list.get(i).onBatchChanged(changes, changeMode, previousState, newState);
            }
        }
        finally
        {
            listeners.release();
        }

    }

    @Override
    public final void onStateChanged(StoreState state)
    {
        
        List<ConnectionStoreListener> list = listeners.snapshot();
        
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                list.get(i).onStateChanged(state);
            }
        }
        finally
        {
            listeners.release();
        }

    }
    
  
   

}
