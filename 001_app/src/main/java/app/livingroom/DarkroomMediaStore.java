package app.livingroom;

/** The darkroom media store the injector makes from what it is given. */
public final class DarkroomMediaStore {
    public final InjectorContext injector;

    public DarkroomMediaStore(InjectorContext injector) {
        this.injector = injector;
    }
}
