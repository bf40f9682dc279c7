package app.livingroom;

public final class ComposerSurfaceE {
    public final InjectorContext injector;

    public ComposerSurfaceE(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ComposerSurfaceE instance;
}
