package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Loads friends center lists by query tag and key (the page or search text) and hands the rows to
 * the callback on the main thread. Rows are kept under their tag, so a fetch that may use the
 * cache answers from them until invalidate drops the tag; reset drops the fetches still running.
 */
public class RequestExecutor {
    private static final Map<String, ImmutableList> sRows = new ConcurrentHashMap<>();
    private final GraphServiceClient graphServiceClient;
    private final MainThreadExecutor2 mainExecutor;
    private final Set<ListenableFuture> running = new CopyOnWriteArraySet<>();
    /** The store of the query tags that already have a response (binding 9552). */
    public final ProviderFactory2 tagStore;

    public RequestExecutor(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.mainExecutor = MainThreadExecutor2.getInstance(injector);
        this.tagStore = ProviderFactory2.create(9552, injector);
    }

    public ListenableFuture fetch(String queryTag, int pageSize, FetchSource source, CachePolicy4 cachePolicy,
            int imageSize, String key, final FutureCallback callback) {
        final String rowsKey = queryTag + "/" + key;
        ImmutableList cached = sRows.get(rowsKey);
        ListenableFuture future;
        if (cached != null && cachePolicy != CachePolicy4.NETWORK_ONLY) {
            future = Futures.immediateFuture(cached);
        } else {
            GraphQlCallInput input = new GraphQlCallInput();
            input.put("query_tag", queryTag);
            input.put("first", pageSize);
            input.put("source", source.mValue);
            input.put("image_size", imageSize);
            if (key != null) {
                input.put("key", key);
            }
            GraphQLRequest request = GraphQLRequest.create(input);
            request.cachePolicy = cachePolicy;
            request.addQueryTag(queryTag);
            future = Futures.transform(graphServiceClient.query(request), result -> {
                ImmutableList rows = result instanceof Iterable ? ImmutableList.copyOf((Iterable) result) : ImmutableList.of();
                sRows.put(rowsKey, rows);
                return rows;
            }, MoreExecutors.directExecutor());
        }
        final ListenableFuture started = future;
        running.add(started);
        Futures.addCallback(started, new FutureCallback() {
            @Override
            public void onSuccess(Object rows) {
                if (running.remove(started)) {
                    callback.onSuccess(rows);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (running.remove(started)) {
                    callback.onFailure(error);
                }
            }
        }, mainExecutor);
        return started;
    }

    public boolean isLoading() {
        return !running.isEmpty();
    }

    /** Drops the fetches still running; their callbacks hear nothing. */
    public void reset() {
        for (ListenableFuture future : running) {
            running.remove(future);
            future.cancel(false);
        }
    }

    /** Forgets the rows kept for these query tags, so the next fetch of them goes to the server. */
    public void invalidate(Set<String> queryTags) {
        for (String rowsKey : sRows.keySet()) {
            if (queryTags.contains(rowsKey.substring(0, rowsKey.indexOf('/')))) {
                sRows.remove(rowsKey);
            }
        }
    }
}
