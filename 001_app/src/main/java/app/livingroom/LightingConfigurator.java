package app.livingroom;

/** The lighting configurator the injector makes from what it is given. */
public final class LightingConfigurator {
    public final InjectorContext injector;

    public LightingConfigurator(InjectorContext injector) {
        this.injector = injector;
    }
}
