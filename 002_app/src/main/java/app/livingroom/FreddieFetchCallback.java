/*
 * Both outcomes look up the session by the params' instanceId in the prefetcher's pendingRequests
 * and return quietly when it is missing. Otherwise they reset the request state for this fetchType
 * and then call the engine. On success, a GraphQLResult is unwrapped to its value and converted
 * with the thread message extractor before being handed on.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands a messenger prefetcher's answer to the session's engine: the fetched page, or the
 * failure, under the fetch type it was asked with. Sessions unregistered since are skipped.
 */
public final class FreddieFetchCallback implements FutureCallback {
    private final FreddieMessengerPrefetcher prefetcher;
    private final FreddieMessengerParams params;
    /**
     * Passed unchanged to both resetRequestState and the engine callback.
     */
    private final int fetchType;

    public FreddieFetchCallback(FreddieMessengerPrefetcher prefetcher, FreddieMessengerParams params, int fetchType) {
        this.prefetcher = prefetcher;
        this.params = params;
        this.fetchType = fetchType;
    }

    @Override
    public final void onSuccess(Object result) {
        MessengerPrefetchState state = (MessengerPrefetchState) this.prefetcher.pendingRequests.get(this.params.instanceId);
        if (state == null) {
            return;
        }
        // The reset comes before the engine call, so the engine already sees the request state for
        // this fetchType cleared.
        FreddieMessengerPrefetcher.resetRequestState(state, this.fetchType);
        // Any other result, including null, gives a null value, which is still passed to
        // ThreadFetchResult.fromThreadModel.
        Object value = result instanceof GraphQLResult ? ((GraphQLResult) result).value : null;
        ThreadMessageExtractor extractor = (ThreadMessageExtractor) ServiceLocator.get(25613, this.prefetcher.injector);
        state.engine.engine.onSuccessfulGraphServiceResult(this.params.instanceId, ThreadFetchResult.fromThreadModel(value, extractor, this.params), this.fetchType);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        MessengerPrefetchState state = (MessengerPrefetchState) this.prefetcher.pendingRequests.get(this.params.instanceId);
        if (state == null) {
            return;
        }
        FreddieMessengerPrefetcher.resetRequestState(state, this.fetchType);
        // The throwable goes to the engine as it is, and no result is built on failure.
        state.engine.engine.onGraphServiceFailure(this.params.instanceId, this.fetchType, throwable);
    }
}
