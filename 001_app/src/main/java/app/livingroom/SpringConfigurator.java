package app.livingroom;

/** The spring configurator the injector makes from what it is given. */
public final class SpringConfigurator {
    public final InjectorContext injector;

    public SpringConfigurator(InjectorContext injector) {
        this.injector = injector;
    }
}
