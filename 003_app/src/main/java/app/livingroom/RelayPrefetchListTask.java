/*
 * Runs the same dispatch loop as RelayPrefetchBundleTask, but over a list of queries that has
 * already been parsed. Each query goes to the shared RelayPrefetchDispatcher with the given
 * tracker and with an environment and clock resolved from the prefetcher's scope on every pass.
 */
package app.livingroom;

import java.util.List;

public final class RelayPrefetchListTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbreact.relay.prefetch.FbRelayPrefetcher$1";
    public final RelayPrefetcher prefetcher;
    public final List queries;
    public final RelayPrefetchTracker tracker;

    public RelayPrefetchListTask(RelayPrefetcher prefetcher, List queries, RelayPrefetchTracker tracker) {
        this.prefetcher = prefetcher;
        this.queries = queries;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        RelayPrefetchDispatcher dispatcher = RelayPrefetchDispatcher.getInstance();
        // The cast is unchecked, so the list must hold only PrefetchQuery elements; any other
        // element fails with ClassCastException during iteration.
        for (PrefetchQuery query : (List<PrefetchQuery>) queries) {
            ScopeSnapshot injector = prefetcher.injector;
            dispatcher.prefetch(query, (RelayPrefetchEnvironment) ServiceLocator.get(3, 24883, injector), tracker,
                    (Clock5) ServiceLocator.get(5, 17468, injector));
        }
    }
}
