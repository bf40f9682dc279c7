package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;

/**
 * Fetches a query after the delay it was posted with, tagged with that delay, unless the session
 * has moved on to another query or the query is marked in flight by then.
 */
public final class DelayedFetch implements Runnable {
    private final QueryThrottler throttler;
    private final int delay;
    private final GraphSearchQuery query;

    public DelayedFetch(QueryThrottler throttler, int delay, GraphSearchQuery query) {
        this.throttler = throttler;
        this.delay = delay;
        this.query = query;
    }

    @Override
    public final void run() {
        if (this.query.equals(this.throttler.session.query) && !this.throttler.inFlightCounts.containsKey(this.query)) {
            QueryThrottler.fetch(this.throttler, this.delay);
        }
    }
}
