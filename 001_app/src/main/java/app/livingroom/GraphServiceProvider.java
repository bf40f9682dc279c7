/*
 * Keeps a ScopeSnapshot made with the value 1 and the given injector context.
 */
package app.livingroom;

public final class GraphServiceProvider {

    public ScopeSnapshot serviceHolder;

    public GraphServiceProvider(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(1, injectorContext);
    }
}
