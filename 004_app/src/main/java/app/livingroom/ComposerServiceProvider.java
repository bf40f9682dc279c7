/*
 * Keeps one mutable scope snapshot, built from the injector context with 2.
 */
package app.livingroom;

public final class ComposerServiceProvider {
    public ScopeSnapshot serviceRef;

    public ComposerServiceProvider(InjectorContext injectorContext) {
        serviceRef = new ScopeSnapshot(2, injectorContext);
    }
}
