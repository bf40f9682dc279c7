package app.livingroom;

public final class ComposerSurfaceC {
    public final InjectorContext injector;

    public ComposerSurfaceC(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
