package app.livingroom;

/**
 * What a payments API call is made with: the injector its services are looked up in.
 */
public final class NetworkOperationContext {
    public final InjectorContext injector;

    public NetworkOperationContext(InjectorContext injector) {
        this.injector = injector;
    }
}
