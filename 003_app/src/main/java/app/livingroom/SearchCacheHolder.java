package app.livingroom;

public final class SearchCacheHolder {
    public final InjectorContext injector;

    public SearchCacheHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
