package app.livingroom;

/**
 * The experiments of the creative lab units, read through the app's mobile config.
 */
public final class CreativeLabExperiments {
    /** The gatekeeper store the units' flags and values are read from. */
    public final Object config;

    private CreativeLabExperiments(InjectorContext injectorContext) {
        this.config = ServiceLocator.getService(1, 41425, new ScopeSnapshot(2, injectorContext));
    }

    public static CreativeLabExperiments create(InjectorContext injectorContext) {
        return new CreativeLabExperiments(injectorContext);
    }
}
