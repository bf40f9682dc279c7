/*
 * Wraps the injector in a scope snapshot that the revoke callback and its failure runnable resolve
 * services from.
 */
package app.livingroom;

public final class RevokeCohostDeps {
    public ScopeSnapshot operations;

    private RevokeCohostDeps(InjectorContext injector) {
        this.operations = new ScopeSnapshot(5, injector);
    }

    public static final RevokeCohostDeps create(InjectorContext injector) {
        return new RevokeCohostDeps(injector);
    }
}
