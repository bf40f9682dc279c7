package app.livingroom;

/**
 * Fetches the page after the last end cursor from the network, unless a fetch is running or the
 * last page had no cursor. The result reaches the holder's listener through
 * CrfNetworkResultHandler.
 */
public final class TailFetchRunnable implements Runnable {
    public final StateHolder2 stateHolder;
    public final FetchCause fetchCause;
    public final RecentCrfVpvCache recentVpvCache;

    public TailFetchRunnable(StateHolder2 stateHolder, FetchCause fetchCause, RecentCrfVpvCache recentVpvCache) {
        this.stateHolder = stateHolder;
        this.fetchCause = fetchCause;
        this.recentVpvCache = recentVpvCache;
    }

    @Override
    public final void run() {
        StateHolder2 holder = this.stateHolder;
        String cursor = holder.endCursor.get();
        if (holder.state == CrfState.FETCHING || cursor == null) {
            return;
        }
        holder.state = CrfState.FETCHING;
        holder.listener.onNetworkRequestStarted(new NetworkStartInfo(FetchCause.TAIL_FETCH, String.valueOf(fetchCause)));
        holder.fetcher.fetch(cursor, fetchCause, new CrfNetworkResultHandler(holder, fetchCause), recentVpvCache);
    }
}
