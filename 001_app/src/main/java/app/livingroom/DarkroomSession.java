package app.livingroom;

/** The darkroom session the injector makes from what it is given. */
public final class DarkroomSession {
    public final InjectorContext injector;

    public DarkroomSession(InjectorContext injector) {
        this.injector = injector;
    }
}
