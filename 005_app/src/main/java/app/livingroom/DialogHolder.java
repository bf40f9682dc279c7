/*
 * Holds a scope snapshot built from the injector for later service lookups.
 */
package app.livingroom;

public final class DialogHolder {
    public ScopeSnapshot scopeSnapshot;
    public DialogHolder(final InjectorContext injector) {
        super();
        this.scopeSnapshot = new ScopeSnapshot(10, injector);
    }

}
