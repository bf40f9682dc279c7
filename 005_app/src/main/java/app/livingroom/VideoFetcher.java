package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Fetches videos by id from the GraphQL server (binding 16635) and hands the result to a callback. */
public final class VideoFetcher {
    public final InjectorLike injector;

    public VideoFetcher(InjectorLike injector) {
        this.injector = injector;
    }

    public final VideoFetchRequest buildRequest(ImmutableList videoIds, String surface, CachePolicy4 cachePolicy, long maxAgeSec, String location,
            boolean includeComments, boolean includeAttachments) {
        return new VideoFetchRequest(videoIds, surface, cachePolicy, maxAgeSec, location, includeComments, includeAttachments);
    }

    /** One video by id, without comments or attachments. */
    public final VideoFetchRequest buildRequest(String videoId, CachePolicy4 cachePolicy) {
        return buildRequest(ImmutableList.of(videoId), null, cachePolicy, 0L, null, false, false);
    }

    /** The fetch's future, so that a caller can tell whether it is still running. */
    public final ListenableFuture fetch(VideoFetchRequest request, ResultCallback6 callback) {
        GraphQLQueryExecutor executor = GraphQLQueryExecutor.getInstance(this.injector);
        ListenableFuture future = GraphQLQueryExecutor.toResultFuture(executor.submitQuery(new GraphQLRequest(request)));
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        return future;
    }
}
