package app.livingroom;

public final class GameRouter {
    public final InjectorContext injector;

    public GameRouter(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
