package app.livingroom;

/** The progress labels formatter the injector makes from what it is given. */
public final class ProgressLabelsFormatter {
    public final InjectorContext injector;

    public ProgressLabelsFormatter(InjectorContext injector) {
        this.injector = injector;
    }
}
