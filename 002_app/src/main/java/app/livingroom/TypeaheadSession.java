/*
 * Shared state of one typeahead search. BaseTypeaheadController writes query and searchConfig, and
 * the throttlers read them together with scheduler and config. attachFetcher wires the remote
 * fetcher to a throttler that reports results and states back here. matchesState lets a throttler
 * compute the session-wide state, which is stored in state.
 */
package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.SearchConfig;

/**
 * Holds the state of one typeahead search: the current query and config, the local and remote
 * fetchers with their throttlers, and the optional result and state listeners.
 */
public final class TypeaheadSession {
    public GraphSearchQuery query = GraphSearchQuery.EMPTY;
    public SearchConfig searchConfig = new SearchConfig(FilterStateDefaults.DEFAULT_STATE);
    public ResultListener resultListener;
    public StateListener stateListener;
    /**
     * Combined state of both throttlers, recomputed by QueryThrottler.updateState and reported to
     * stateListener on change.
     */
    public Integer state = FetchState.IDLE;
    public final QuickExperimentConfig config;
    public final MainThreadExecutor scheduler;
    public QueryThrottler localThrottler;
    public QueryThrottler remoteThrottler;
    public TypeaheadFetcher localFetcher;
    public TypeaheadFetcher remoteFetcher;

    private TypeaheadSession(MainThreadExecutor scheduler, QuickExperimentConfig config) {
        this.scheduler = scheduler;
        this.config = config;
    }

    public static boolean matchesState(TypeaheadSession session, Integer state) {
        // True when the remote throttler is in the given state, or when a local pair exists and
        // the local throttler is; remoteThrottler must already be set by attachFetcher.
        if (session.remoteThrottler.state != state) {
            boolean hasLocal = session.localFetcher != null && session.localThrottler != null;
            if (!hasLocal || session.localThrottler.state != state) {
                return false;
            }
        }
        return true;
    }

    public final void attachFetcher(TypeaheadFetcher fetcher) {
        this.remoteFetcher = fetcher;
        // The throttler gets this session as both its own and its parent session, with one
        // expected result per fetched query.
        this.remoteThrottler = new QueryThrottler(this, fetcher, this, 1);
        // The fetcher reports results and state changes to the throttler, which passes results on
        // to resultListener.
        fetcher.resultListener = this.remoteThrottler;
        fetcher.stateListener = this.remoteThrottler;
    }

    public static final TypeaheadSession create(InjectorContext injector) {
        MainThreadExecutor scheduler = MainThreadExecutor.getInstance(injector);
        QuickExperimentConfig config = QuickExperimentProvider.getConfig(injector);
        ExperimentWarmup.warm(injector);
        return new TypeaheadSession(scheduler, config);
    }
}
