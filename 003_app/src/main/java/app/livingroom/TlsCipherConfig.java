/*
 * Holds the injector context it was built from; get makes a new instance on every call.
 */
package app.livingroom;

public final class TlsCipherConfig {
    public final InjectorContext injector;

    public TlsCipherConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public static TlsCipherConfig get(InjectorContext injector) {
        return new TlsCipherConfig(injector);
    }
}
