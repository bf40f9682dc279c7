package app.livingroom;

/** The coordinator of the feed being loaded, for the services that reach the feed through it; null between feeds. */
public final class CoordinatorHolder {
    public volatile FeedDataLoaderCoordinator coordinator;

    public static CoordinatorHolder getInstance(InjectorLike injector) {
        return new CoordinatorHolder();
    }
}
