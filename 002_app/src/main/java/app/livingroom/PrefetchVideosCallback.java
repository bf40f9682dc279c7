package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** Hands the stories of a video ids prefetch to its callback and records how many ids it asked for. */
public final class PrefetchVideosCallback implements FutureCallback {
    private final VideoIdsPrefetcher prefetcher;
    private final PrefetchCallback3 callback;
    private final List ids;

    public PrefetchVideosCallback(VideoIdsPrefetcher prefetcher, PrefetchCallback3 callback, List ids) {
        this.prefetcher = prefetcher;
        this.callback = callback;
        this.ids = ids;
    }

    @Override
    public final void onSuccess(Object result) {
        this.prefetcher.lastFetchSize = this.ids == null ? 0 : this.ids.size();
        this.callback.onVideosFetched(result instanceof GraphQLResult ? ((GraphQLResult) result).data : result);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.callback.onFailure(error);
    }
}
