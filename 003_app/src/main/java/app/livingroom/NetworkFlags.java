/*
 * Wraps an injector; get builds a new NetworkFlags on each call, so callers share no instance.
 */
package app.livingroom;

public final class NetworkFlags {
    public final InjectorContext injector;

    public NetworkFlags(InjectorContext injector) {
        this.injector = injector;
    }

    public static NetworkFlags get(InjectorContext injector) {
        return new NetworkFlags(injector);
    }
}
