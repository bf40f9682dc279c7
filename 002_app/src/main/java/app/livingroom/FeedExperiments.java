package app.livingroom;

/**
 * The news feed's experiments: the gatekeepers that decide how the feed is fetched are read through
 * gatekeeperStore.
 */
public final class FeedExperiments {
    public final ScopeSnapshot gatekeeperStore;

    public FeedExperiments(InjectorLike injector) {
        this.gatekeeperStore = new ScopeSnapshot(1, injector);
    }
}
