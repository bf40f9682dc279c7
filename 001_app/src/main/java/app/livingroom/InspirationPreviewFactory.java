package app.livingroom;

/** The inspiration preview factory the injector makes from what it is given. */
public final class InspirationPreviewFactory {
    public final InjectorContext injector;

    public InspirationPreviewFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
