package app.livingroom;

/** The progress labels the injector makes from what it is given. */
public final class ProgressLabels {
    public final InjectorContext injector;

    public ProgressLabels(InjectorContext injector) {
        this.injector = injector;
    }
}
