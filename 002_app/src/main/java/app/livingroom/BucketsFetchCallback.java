/*
 * Forwards a fetch outcome to a FetchPageCallback, tagged with the id it was made for. A
 * GraphQLResult is unwrapped to its data first; any other result is passed on unchanged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Hands the video fetched for one id to the callback of VideoIdsPrefetcher.fetchPageForId. */
public final class BucketsFetchCallback implements FutureCallback {
    private final VideoIdsPrefetcher prefetcher;
    private final FetchPageCallback callback;
    private final String id;

    public BucketsFetchCallback(VideoIdsPrefetcher prefetcher, FetchPageCallback callback, String id) {
        this.prefetcher = prefetcher;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onSuccess(Object result) {
        // Callers receive the payload itself, never the GraphQLResult wrapper.
        this.callback.onPageFetched(this.id, result instanceof GraphQLResult ? ((GraphQLResult) result).data : result);
    }

    @Override
    public final void onFailure(Throwable error) {
        // The id goes with the error so the callback knows which fetch failed.
        this.callback.onFailure(this.id, error);
    }
}
