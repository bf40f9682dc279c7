/*
 * Holds a ScopeSnapshot built with 5 over an injector context; the constructor is private, so
 * instances come only from create.
 */
package app.livingroom;

public final class NavigationDependencies {
    public ScopeSnapshot dependencies;

    private NavigationDependencies(InjectorContext injectorContext) {
        this.dependencies = new ScopeSnapshot(5, injectorContext);
    }

    public static final NavigationDependencies create(InjectorContext injectorContext) {
        return new NavigationDependencies(injectorContext);
    }
}
