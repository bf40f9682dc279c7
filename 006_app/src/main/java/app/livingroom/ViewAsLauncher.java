package app.livingroom;

/** Opens a profile as the public sees it (service 16966), with a token kept in its cache. */
public final class ViewAsLauncher {
    public final InjectorLike injector;
    public final ViewAsTokenCache tokenCache;

    public ViewAsLauncher(InjectorLike injector) {
        this.injector = injector;
        this.tokenCache = new ViewAsTokenCache(injector);
    }
}
