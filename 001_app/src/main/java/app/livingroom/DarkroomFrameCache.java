package app.livingroom;

/** The darkroom frame cache the injector makes from what it is given. */
public final class DarkroomFrameCache {
    public final InjectorContext injector;

    public DarkroomFrameCache(InjectorContext injector) {
        this.injector = injector;
    }
}
