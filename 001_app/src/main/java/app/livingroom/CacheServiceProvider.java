/*
 * Keeps a ScopeSnapshot made with the value 5 and the given injector context.
 */
package app.livingroom;

public final class CacheServiceProvider {
    public ScopeSnapshot serviceHolder;

    public CacheServiceProvider(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(5, injectorContext);
    }
}
