/*
 * Each search first looks in requestState's cache under a key built from the query, location and
 * search mode. A hit is delivered at once. A miss records the request as pending, queues and
 * counts it, bumps the generation and sends a GraphQL query. That query's callbacks run on the
 * main thread and act only if no later run or pause has bumped the generation since. deliver
 * reaches the listener only while not paused, so pause and release silence both cached and network
 * results.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Runs the place picker's searches: a search answers from the cache when it can, else goes to the
 * GraphQL client, and the listener hears the results.
 */
public final class SearchStateManager extends SearchService {
    /**
     * Shared by run, pause and the query callbacks: the pending request, the generation counter
     * and the results cache.
     */
    public final SearchRequestState requestState = new SearchRequestState();
    public final InjectorLike injector;
    public SearchResultsListener listener;
    public boolean paused;

    public SearchStateManager(InjectorLike injector) {
        this.injector = injector;
    }

    public boolean isSearching() {
        // pending is set only when a query goes to the network, and is cleared by that query's
        // callback or by pause; a cache hit leaves it as it was.
        return requestState.pending != null;
    }

    /** A search for typed text; mode says what started it. */
    @Override
    public void search(LocationRequest request, Integer mode) {
        request.mode = mode;
        run(request);
    }

    /** A search around a new location; a retry skips the cached results. */
    public void searchAtLocation(LocationRequest request, boolean isRetry, Integer mode) {
        request.mode = mode;
        if (isRetry) {
            // Dropping the entry makes run miss the cache and query again; the mode is not part of
            // the key, so it does not matter that it was set first.
            requestState.cache.entries.remove(keyOf(request));
        }
        run(request);
    }

    public void pause() {
        paused = true;
        // Bumping the generation makes any query in flight fail its generation check, so its late
        // result is neither cached nor delivered.
        requestState.pending = null;
        requestState.generation++;
    }

    public static void release(SearchStateManager manager) {
        manager.pause();
        // With no listener, deliver does nothing even if a search runs again later.
        manager.listener = null;
    }

    private static String keyOf(LocationRequest request) {
        // Example: query "cafe", location (1.5, 2.5), searchMode 2 gives "cafe|1.5,2.5|2"; a null
        // query and a null location give "||2".
        String location = request.location == null ? "" : request.location.getLatitude() + "," + request.location.getLongitude();
        return (request.query == null ? "" : request.query) + "|" + location + "|" + request.searchMode;
    }

    private void run(LocationRequest request) {
        // A new search lifts a pause, so its results are delivered again.
        paused = false;
        final String key = keyOf(request);
        final String query = request.query == null ? "" : request.query;
        CheckinResults cached = requestState.cache.get(key, query);
        if (cached != null) {
            cached.fromCache = true;
            deliver(cached);
            return;
        }
        // Only network sends reach the queue and the sent counter; cache hits are not counted.
        requestState.pending = request;
        state.queueState.queue.add(request);
        state.queueState.tracker.sent++;
        // Each network run takes the next generation, so only the callback of the latest run, not
        // paused since, passes the checks below.
        final int generation = ++requestState.generation;
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("query", query);
        // Position fields are sent only when a location is known; the query goes out as "" when
        // null.
        if (request.location != null) {
            input.put("latitude", request.location.getLatitude());
            input.put("longitude", request.location.getLongitude());
            input.put("accuracy", request.location.getAccuracy());
        }
        // A null mode is logged as "null"; otherwise the constant's name is lowercased.
        input.put("search_type", SearchTypeFormatter.toLogString(request.searchMode));
        input.put("referrer", request.referrerName);
        input.put("fallback_id", request.fallbackId);
        Futures.addCallback(GraphServiceClient.getInstance(injector).query(GraphQLRequest.createQuery(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (generation != requestState.generation) {
                    return;
                }
                requestState.pending = null;
                // A result of any other type becomes empty results, which are cached like real
                // ones.
                CheckinResults results = result instanceof CheckinResults ? (CheckinResults) result : new CheckinResults();
                requestState.cache.put(key, query, results);
                deliver(results);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (generation != requestState.generation) {
                    return;
                }
                requestState.pending = null;
                // A failure delivers empty results but caches nothing, so the same search queries
                // again next time.
                deliver(new CheckinResults());
            }
        }, MainThreadExecutor.getInstance());
        // Only the network path calls onDataUpdated, right after sending; a cache hit gets just
        // onResultsLoaded and onDataRefreshed.
        if (listener != null) {
            listener.onDataUpdated();
        }
    }

    private void deliver(CheckinResults results) {
        if (listener != null && !paused) {
            listener.onResultsLoaded(results);
            listener.onDataRefreshed();
        }
    }
}
