/*
 * Holds a scope snapshot built from the given injector context.
 */
package app.livingroom;

public final class AdBreakComponentHolder {
    public ScopeSnapshot injectionScope;

    public AdBreakComponentHolder(InjectorContext injectorContext) {
        this.injectionScope = new ScopeSnapshot(1, injectorContext);
    }
}
