/*
 * Receives the outcome of one sync fetch. Each callback looks up the session's pending state by
 * instance id and clears its task. A success is read through the prefetcher's data fetcher and
 * handed to the session's engine, and a failure is passed on with the fetch type.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the sync prefetcher's answer to the session's engine and frees the session's request
 * slot; sessions unregistered since are skipped.
 */
public final class FreddieSyncFetchCallback implements FutureCallback {
    private final FreddieMessengerSyncPrefetcher prefetcher;
    private final FreddieMessengerParams params;
    private final int fetchType;

    public FreddieSyncFetchCallback(FreddieMessengerSyncPrefetcher prefetcher, FreddieMessengerParams params, int fetchType) {
        this.prefetcher = prefetcher;
        this.params = params;
        this.fetchType = fetchType;
    }

    @Override
    public final void onSuccess(Object result) {
        SyncFetchState state = (SyncFetchState) this.prefetcher.pendingRequests.get(this.params.instanceId);
        // With no state for this instance id, the result is dropped and no engine is called.
        if (state == null) {
            return;
        }
        // The task is cleared before the engine is called, so the slot is already free for
        // whatever the engine does next.
        state.task = null;
        // Only a GraphQLResult yields a value; any other result reaches the reader as null.
        Object value = result instanceof GraphQLResult ? ((GraphQLResult) result).value : null;
        state.engine.engine.onSuccessfulGraphServiceResult(this.params.instanceId, this.prefetcher.dataFetcher.read(this.params, value), this.fetchType);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        SyncFetchState state = (SyncFetchState) this.prefetcher.pendingRequests.get(this.params.instanceId);
        if (state == null) {
            return;
        }
        state.task = null;
        state.engine.engine.onGraphServiceFailure(this.params.instanceId, this.fetchType, throwable);
    }
}
