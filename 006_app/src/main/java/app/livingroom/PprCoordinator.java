package app.livingroom;

/**
 * Gathers the view timings of the picker's tiles under one config.
 */
public final class PprCoordinator {
    public final InjectorContext injector;
    public final PprConfig config;

    public PprCoordinator(InjectorContext injector, PprConfig config) {
        this.injector = injector;
        this.config = config;
    }
}
