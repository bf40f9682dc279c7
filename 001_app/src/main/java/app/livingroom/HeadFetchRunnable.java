package app.livingroom;

/**
 * Fetches the first page of a feed from the network, unless a fetch is already running. The
 * result reaches the holder's listener through CrfNetworkResultHandler.
 */
public final class HeadFetchRunnable implements Runnable {
    public final StateHolder2 stateHolder;
    public final FetchCause fetchCause;
    public final RecentCrfVpvCache recentVpvCache;

    public HeadFetchRunnable(StateHolder2 stateHolder, FetchCause fetchCause, RecentCrfVpvCache recentVpvCache) {
        this.stateHolder = stateHolder;
        this.fetchCause = fetchCause;
        this.recentVpvCache = recentVpvCache;
    }

    @Override
    public final void run() {
        StateHolder2 holder = this.stateHolder;
        if (holder.state == CrfState.FETCHING) {
            return;
        }
        holder.state = CrfState.FETCHING;
        holder.endCursor.set(null);
        holder.listener.onNetworkRequestStarted(new NetworkStartInfo(FetchCause.NORMAL_FETCH, String.valueOf(fetchCause)));
        holder.fetcher.fetch(null, fetchCause, new CrfNetworkResultHandler(holder, fetchCause), recentVpvCache);
    }
}
