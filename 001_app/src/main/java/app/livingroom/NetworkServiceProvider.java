/*
 * Keeps a ScopeSnapshot made with the value 6 and the given injector context.
 */
package app.livingroom;

public final class NetworkServiceProvider {
    public ScopeSnapshot serviceHolder;

    public NetworkServiceProvider(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(6, injectorContext);
    }
}
