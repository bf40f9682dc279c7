/*
 * Holds the injector context it was built from; get makes a new instance on every call.
 */
package app.livingroom;

public final class TlsProtocolConfig {
    public final InjectorContext injector;

    public TlsProtocolConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public static TlsProtocolConfig get(InjectorContext injector) {
        return new TlsProtocolConfig(injector);
    }
}
