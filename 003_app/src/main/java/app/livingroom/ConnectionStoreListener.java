/*
 * Callbacks a store uses to report batch changes with their before and after states, whole-state
 * changes, and per-thread updates.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface ConnectionStoreListener {
    
    public void onBatchChanged(ImmutableList changeHandlers, int changeMode, StoreState previousState, StoreState newState);
    
    public void onStateChanged(StoreState storeState);

    public void onThreadUpdated(ThreadKey threadKey, Integer flag, boolean isRefreshMore);
}
