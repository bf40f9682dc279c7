/*
 * A Runnable that parses a Relay preload-props Bundle into prefetch queries and hands each one to
 * the shared RelayPrefetchDispatcher. The tracker goes with every query, along with an environment
 * and a clock looked up from the prefetcher's scope. buildLaunchIntent submits it to the
 * prefetcher's executor, so parsing and dispatch happen there.
 */
package app.livingroom;

import android.os.Bundle;

import java.util.List;

public final class RelayPrefetchBundleTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbreact.relay.prefetch.FbRelayPrefetcher$2";
    public final RelayPrefetcher prefetcher;
    public final Bundle bundle;
    public final RelayPrefetchTracker tracker;

    public RelayPrefetchBundleTask(RelayPrefetcher prefetcher, Bundle bundle, RelayPrefetchTracker tracker) {
        this.prefetcher = prefetcher;
        this.bundle = bundle;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        RelayPrefetchDispatcher dispatcher = RelayPrefetchDispatcher.getInstance();
        for (PrefetchQuery query : (List<PrefetchQuery>) PrefetchQueryParser.parseQueries(bundle)) {
            ScopeSnapshot injector = prefetcher.injector;
            dispatcher.prefetch(query, (RelayPrefetchEnvironment) ServiceLocator.get(3, 24883, injector), tracker,
                    (Clock5) ServiceLocator.get(5, 17468, injector));
        }
    }
}
