package app.livingroom;

/**
 * Records that a prefetched page was handed to the browser for a URL, so the prefetcher's record
 * of the URL no longer says why it had none; markUsed says the stored page was taken.
 */
public final class PrefetchRefreshRunnable implements Runnable {
    public final BrowserPrefetcher prefetcher;
    public final String url;
    public final String entryUrl;
    public final boolean markUsed;

    public PrefetchRefreshRunnable(BrowserPrefetcher prefetcher, String url, String entryUrl, boolean markUsed) {
        this.prefetcher = prefetcher;
        this.url = url;
        this.entryUrl = entryUrl;
        this.markUsed = markUsed;
    }

    @Override
    public final void run() {
        if (!markUsed) {
            return;
        }
        synchronized (prefetcher.mPrefetchCache) {
            prefetcher.mPrefetchCache.remove(url);
            if (entryUrl != null && !entryUrl.equals(url)) {
                prefetcher.mPrefetchCache.remove(entryUrl);
            }
        }
    }
}
