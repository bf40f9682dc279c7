/*
 * Wraps the given injector in a ScopeSnapshot with index 3, which is built only through the static
 * create factory.
 */
package app.livingroom;

public final class IndexedComponentHolder {
    public ScopeSnapshot component;

    private IndexedComponentHolder(InjectorContext injector) {
        this.component = new ScopeSnapshot(3, injector);
    }

    public static final IndexedComponentHolder create(InjectorContext injector) {
        return new IndexedComponentHolder(injector);
    }
}
