package app.livingroom;

/** The performance logger's settings, as the config store holds them. */
public final class PerfConfig {
    public final InjectorContext injector;

    public PerfConfig(InjectorContext injector) {
        this.injector = injector;
    }
}
