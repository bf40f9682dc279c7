/*
 * Keeps a ScopeSnapshot made with the value 3 and the given injector context.
 */
package app.livingroom;

public final class TrayServiceProvider {
    public ScopeSnapshot serviceHolder;

    public TrayServiceProvider(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(3, injectorContext);
    }
}
