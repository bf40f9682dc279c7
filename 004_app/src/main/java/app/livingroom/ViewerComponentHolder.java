/*
 * Wraps the given injector in a ScopeSnapshot with index 0, which is built only through the static
 * create factory.
 */
package app.livingroom;

public final class ViewerComponentHolder {
    public ScopeSnapshot component;

    private ViewerComponentHolder(InjectorContext injector) {
        this.component = new ScopeSnapshot(0, injector);
    }

    public static final ViewerComponentHolder create(InjectorContext injector) {
        return new ViewerComponentHolder(injector);
    }
}
