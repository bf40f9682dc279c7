package app.livingroom;

/** The operation service's bindings: the injector its queue priorities and handlers are looked up in. */
public final class ServiceConfig {
    public final InjectorContext injector;

    public ServiceConfig(InjectorContext injector) {
        this.injector = injector;
    }
}
