/*
 * Wraps the given injector in a ScopeSnapshot with index 0, which is built only through the static
 * create factory.
 */
package app.livingroom;

public final class ComponentHolder3 {
    public ScopeSnapshot component;

    private ComponentHolder3(InjectorContext injector) {
        this.component = new ScopeSnapshot(0, injector);
    }

    public static final ComponentHolder3 create(InjectorContext injector) {
        return new ComponentHolder3(injector);
    }
}
