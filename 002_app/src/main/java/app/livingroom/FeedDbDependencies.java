/*
 * Holds a four-slot ScopeSnapshot built from the given injector context.
 */
package app.livingroom;

public final class FeedDbDependencies {
    public ScopeSnapshot components;

    public FeedDbDependencies(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(4, injectorContext);
    }
}
