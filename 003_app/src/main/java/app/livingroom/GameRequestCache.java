package app.livingroom;

public final class GameRequestCache {
    public final InjectorContext injector;

    public GameRequestCache(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
