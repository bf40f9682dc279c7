package app.livingroom;

/** The scope the feed's fetch state (binding 27462) is looked up in. */
public final class FeedStateHolder {
    public final ScopeSnapshot scope;

    public FeedStateHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
