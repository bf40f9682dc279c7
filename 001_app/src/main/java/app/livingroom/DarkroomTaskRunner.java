package app.livingroom;

/** The darkroom task runner the injector makes from what it is given. */
public final class DarkroomTaskRunner {
    public final InjectorContext injector;

    public DarkroomTaskRunner(InjectorContext injector) {
        this.injector = injector;
    }
}
