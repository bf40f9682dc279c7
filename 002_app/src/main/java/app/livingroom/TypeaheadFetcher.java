package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.SearchConfig;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One source of typeahead results, local or remote: it starts the fetch of a query, keeps the
 * fetches in flight, and the caches its results go to. Its listeners hear each result and each
 * change of its state.
 */
public abstract class TypeaheadFetcher {
    public final GatekeeperStore gatekeeper;
    /** The keyword results cache, used while the gate is on; else the query cache. */
    public KeywordResultCache cache;
    public QueryCache queryCache;
    public ResultListener resultListener;
    public StateListener stateListener;
    public final FetchTracker tracker = new FetchTracker();
    private Integer state = FetchState.IDLE;

    protected TypeaheadFetcher(GatekeeperStore gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    /** Where this fetcher's results come from. */
    public abstract ResultSource source();

    /** Starts fetching the results of query. */
    public abstract ListenableFuture startFetch(GraphSearchQuery query, SearchConfig config);

    /** The key this fetcher's fetches are tracked under. */
    public String currentKey() {
        return source().name();
    }

    public final Integer getState() {
        return this.state;
    }

    /** The state listener hears only changes. */
    public final void setState(Integer newState) {
        if (this.state != newState) {
            this.state = newState;
            if (this.stateListener != null) {
                this.stateListener.onStateChanged(newState);
            }
        }
    }

    public void reportFailure(GraphSearchQuery query, Throwable error) {
        Logger2.logError("TypeaheadFetcher", error, "Typeahead fetch failed for " + source());
    }
}
