package app.livingroom;

/**
 * The scope the news feed query's parameters are read from (binding 8291): image sizes, media
 * types, gates and screen class.
 */
public final class FeedParamsHolder {
    public final ScopeSnapshot scope;

    public FeedParamsHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(9, injector);
    }
}
