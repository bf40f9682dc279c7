/*
 * Scoped component that passes its props and parent to the superclass and keeps the props as
 * store.
 */
package app.livingroom;

public final class VoyagerStoreFragmentBase extends ScopedComponent {
    public final ComponentProps2 store;

    public VoyagerStoreFragmentBase(ComponentProps2 store, TemplateContext parent) {
        super(store, parent);
        this.store = store;
    }
}
