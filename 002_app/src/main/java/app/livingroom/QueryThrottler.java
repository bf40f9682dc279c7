/*
 * Gates one fetcher of a TypeaheadSession. throttle postpones a fetch with DelayedFetch when one
 * is in flight under the fetcher's current key. Otherwise it starts a fetch for the session query
 * unless that query is already counted in inFlightCounts. fetch records the count, adds a
 * DURATION_MS parameter, starts the fetch and tracks it with a FetchCallback. As the fetcher's
 * result listener, onResult lowers the count, fetches again if the session query moved on
 * meanwhile, and forwards the result to the parent session. The throttler's own state is kept
 * here, and updateState recomputes the session-wide state from both throttlers.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.SearchConfig;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * Tracks the in-flight fetches of one fetcher of a {@link TypeaheadSession} and throttles or
 * delays new ones. A session has one for its local and one for its remote fetcher.
 */
public final class QueryThrottler implements StateListener, ResultListener {
    public final TypeaheadSession session;
    private final TypeaheadSession parent;
    private final TypeaheadFetcher fetcher;
    private final int maxConcurrent;
    /**
     * Remaining expected results per query; a query present here is not fetched again by throttle
     * or onResult.
     */
    public final HashMap inFlightCounts = new HashMap();
    /**
     * This fetcher's last reported state, one of the FetchState values; matchesState reads it to
     * build the session state.
     */
    public Integer state;

    public static void reset(QueryThrottler throttler) {
        TypeaheadFetcher searchFetcher = throttler.fetcher;
        searchFetcher.tracker.clear();
        Integer idle = FetchState.IDLE;
        searchFetcher.setState(idle);
        throttler.inFlightCounts.clear();
        // The session is told only when the state actually changes and a session listener exists.
        if (throttler.state != idle && throttler.session.stateListener != null) {
            throttler.updateState(idle);
        }
    }

    public static void throttle(QueryThrottler throttler) {
        TypeaheadFetcher searchFetcher = throttler.fetcher;
        // While a fetch is in flight, the session query is retried after throttling_delay, 150 ms
        // by default, instead of starting a second fetch.
        if (searchFetcher.tracker.isInFlight(searchFetcher.currentKey())) {
            int delay = (int) throttler.session.config.getExperiment(846800047046964L).getLong("throttling_delay", 150L);
            TypeaheadSession typeaheadSession = throttler.session;
            GraphSearchQuery graphSearchQuery = typeaheadSession.query;
            typeaheadSession.scheduler.postDelayed(new DelayedFetch(throttler, delay, graphSearchQuery), delay);
            return;
        }
        GraphSearchQuery graphSearchQuery = throttler.session.query;
        if (!Strings.isNullOrEmpty(graphSearchQuery.queryText)) {
            if (!throttler.inFlightCounts.containsKey(graphSearchQuery)) {
                QueryThrottler.fetch(throttler, 0);
            }
        }
    }

    // Marks the current query as in flight and fetches it, tagged with the delay it waited.
    public static void fetch(QueryThrottler throttler, int durationMs) {
        // The count starts at maxConcurrent, 1 for the remote throttler from attachFetcher, so a
        // single result removes the query again.
        throttler.inFlightCounts.put(throttler.session.query, Integer.valueOf(throttler.maxConcurrent));
        GraphSearchQuery graphSearchQuery = throttler.session.query;
        SearchQueryBuilder queryBuilder = new SearchQueryBuilder(graphSearchQuery);
        // Carries how long the fetch waited before starting; throttle and onResult pass 0.
        queryBuilder.params.putAll(ImmutableMap.of("DURATION_MS", durationMs));
        GraphSearchQuery fetchQuery = new GraphSearchQuery(queryBuilder);
        TypeaheadFetcher searchFetcher = throttler.fetcher;
        SearchConfig searchConfig = throttler.session.searchConfig;
        // The key is read before startFetch so the tracked fetch is filed under the key current at
        // start.
        String currentKey = searchFetcher.currentKey();
        ListenableFuture startFetch = searchFetcher.startFetch(fetchQuery, searchConfig);
        FetchCallback fetchCallback = new FetchCallback(searchFetcher, fetchQuery);
        searchFetcher.tracker.track(currentKey, startFetch, fetchCallback);
        searchFetcher.setState(FetchState.FETCHING);
        if (throttler.state != FetchState.FETCHING && throttler.session.stateListener != null) {
            throttler.updateState(FetchState.FETCHING);
        }
    }

    public QueryThrottler(TypeaheadSession session, TypeaheadFetcher fetcher, TypeaheadSession parent, int maxConcurrent) {
        this.session = session;
        this.state = FetchState.IDLE;
        this.fetcher = fetcher;
        this.parent = parent;
        this.maxConcurrent = maxConcurrent;
    }

    private void updateState(Integer newState) {
        this.state = newState;
        TypeaheadSession typeaheadSession = this.session;
        // FETCHING if either throttler is fetching, else THROTTLED if either is throttled, else
        // IDLE; for example, remote IDLE and local FETCHING give FETCHING.
        Integer superState = TypeaheadSession.matchesState(typeaheadSession, FetchState.FETCHING) ? FetchState.FETCHING : TypeaheadSession.matchesState(typeaheadSession, FetchState.THROTTLED) ? FetchState.THROTTLED : FetchState.IDLE;
        if (superState != typeaheadSession.state) {
            typeaheadSession.state = superState;
            StateListener stateListener = typeaheadSession.stateListener;
            if (stateListener != null) {
                stateListener.onStateChanged(superState);
            }
        }
    }

    @Override
    public final void onStateChanged(Integer newState) {
        // Throttling drops every in-flight count, so the next throttle or result can start a fetch
        // at once.
        if (newState == FetchState.THROTTLED) {
            this.inFlightCounts.clear();
        }
        // A move from THROTTLED straight to IDLE is ignored, so a throttled fetcher stays
        // THROTTLED until it reports FETCHING.
        if (this.state != newState && !(this.state.equals(FetchState.THROTTLED) && newState.equals(FetchState.IDLE)) && this.session.stateListener != null) {
            updateState(newState);
        }
    }

    @Override
    public final void onResult(SearchEvent result) {
        GraphSearchQuery graphSearchQuery = result.query;
        // For example, a count of 1 becomes 0 and the query is removed; a query with no count
        // gives -1 and is removed as well.
        int newInFlightCount = (this.inFlightCounts.containsKey(graphSearchQuery) ? ((Integer) this.inFlightCounts.get(graphSearchQuery)).intValue() : 0) - 1;
        if (newInFlightCount > 0) {
            this.inFlightCounts.put(graphSearchQuery, Integer.valueOf(newInFlightCount));
        } else {
            this.inFlightCounts.remove(graphSearchQuery);
        }
        GraphSearchQuery graphSearchQuery2 = this.session.query;
        // If the user changed the query while this fetch ran, the new one is fetched now, unless
        // it is empty or already in flight.
        if (!graphSearchQuery2.equals(graphSearchQuery)) {
            if (!Strings.isNullOrEmpty(graphSearchQuery2.queryText)) {
                if (!this.inFlightCounts.containsKey(graphSearchQuery2)) {
                    QueryThrottler.fetch(this, 0);
                }
            }
        }
        // The parent is the owning session, whose resultListener is the controller's onResult.
        ResultListener resultListener = this.parent.resultListener;
        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }
}
