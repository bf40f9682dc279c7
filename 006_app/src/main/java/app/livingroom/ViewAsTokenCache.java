package app.livingroom;

/** The token that lets the viewer see their profile as the public does; null until one is fetched. */
public final class ViewAsTokenCache {
    public final InjectorLike injector;
    public volatile String cachedToken;

    public ViewAsTokenCache(InjectorLike injector) {
        this.injector = injector;
    }
}
