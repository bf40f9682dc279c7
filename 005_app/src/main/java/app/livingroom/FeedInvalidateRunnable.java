package app.livingroom;

/** Asks the feed behind a cache listener to load again; posted to the feed's handler. */
public final class FeedInvalidateRunnable implements Runnable {
    public final FeedCacheListener cacheListener;

    public FeedInvalidateRunnable(FeedCacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }

    @Override
    public final void run() {
        this.cacheListener.invalidate();
    }
}
