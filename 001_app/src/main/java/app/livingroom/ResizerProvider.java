/*
 * Keeps only a scope snapshot of the injector context for later lookups.
 */
package app.livingroom;

public final class ResizerProvider {
    public ScopeSnapshot container;

    public ResizerProvider(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(1, injectorContext);
    }
}
