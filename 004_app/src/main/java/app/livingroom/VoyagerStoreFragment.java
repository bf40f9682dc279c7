/*
 * Scoped component that keeps its props as store, along with a ScopeSnapshot built with the value
 * 1 from the injector context.
 */
package app.livingroom;

public final class VoyagerStoreFragment extends ScopedComponent {
    public ScopeSnapshot injector;
    public final ComponentProps2 store;

    public VoyagerStoreFragment(InjectorContext ctx, ComponentProps2 store, TemplateContext parent) {
        super(store, parent);
        this.injector = new ScopeSnapshot(1, ctx);
        this.store = store;
    }
}
