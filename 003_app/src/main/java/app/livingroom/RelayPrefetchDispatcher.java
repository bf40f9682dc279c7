package app.livingroom;

import android.util.Pair;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Sends prefetch queries through a Relay environment and reports each one's end to the tracker:
 * action 2 when the data came back, 3 when the fetch failed.
 */
public final class RelayPrefetchDispatcher {
    private static final RelayPrefetchDispatcher INSTANCE = new RelayPrefetchDispatcher();

    private RelayPrefetchDispatcher() {
    }

    public static RelayPrefetchDispatcher getInstance() {
        return INSTANCE;
    }

    public void prefetch(PrefetchQuery query, RelayPrefetchEnvironment environment, final RelayPrefetchTracker tracker, Clock5 clock) {
        final String key = query.cacheKey;
        tracker.pairsByKey.put(key, new Pair(query.queryId, Long.valueOf(clock.now())));
        FutureCallbacks.addCallback(environment.fetch(query), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                RelayPrefetchTracker.logQueryPhase(tracker, key, (short) 2);
            }

            @Override
            public void onFailure(Throwable error) {
                RelayPrefetchTracker.logQueryPhase(tracker, key, (short) 3);
            }
        });
    }
}
