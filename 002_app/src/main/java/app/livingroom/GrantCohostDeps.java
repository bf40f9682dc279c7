/*
 * Wraps the injector in a scope snapshot that the grant callback and its failure runnable resolve
 * services from.
 */
package app.livingroom;

public final class GrantCohostDeps {
    public ScopeSnapshot operations;

    private GrantCohostDeps(InjectorContext injector) {
        this.operations = new ScopeSnapshot(5, injector);
    }

    public static final GrantCohostDeps create(InjectorContext injector) {
        return new GrantCohostDeps(injector);
    }
}
