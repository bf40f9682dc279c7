package app.livingroom;

/**
 * Hands the feed's repositories a way into the loading feed: the coordinator, set while a feed is
 * loaded and read under this object's lock.
 */
public final class RepositoryProxiesFactory {
    public FeedDataLoaderCoordinator coordinator;

    public static RepositoryProxiesFactory getInstance(InjectorLike injector) {
        return new RepositoryProxiesFactory();
    }

    /** Posts work on the loading feed's story collection thread; false when no feed is loaded. */
    public final synchronized boolean post(Runnable work) {
        return coordinator != null && FeedDataLoaderCoordinator.post(coordinator, work);
    }
}
