package app.livingroom;

/** The darkroom renderer the injector makes from what it is given. */
public final class DarkroomRenderer {
    public final InjectorContext injector;

    public DarkroomRenderer(InjectorContext injector) {
        this.injector = injector;
    }
}
