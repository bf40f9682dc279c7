package app.livingroom;

public final class ComposerSurfaceG {
    public final InjectorContext injector;

    public ComposerSurfaceG(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
