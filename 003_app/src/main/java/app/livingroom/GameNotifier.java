package app.livingroom;

public final class GameNotifier {
    public final InjectorContext injector;

    public GameNotifier(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
