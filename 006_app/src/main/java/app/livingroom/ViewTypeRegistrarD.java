/*
 * Adds the shared default part definition to the given registry's view types.
 */
package app.livingroom;

public final class ViewTypeRegistrarD implements ViewTypeRegistry2  {
    @Override // app.livingroom.ViewTypeRegistry2
    public final void registerViewTypes(RecyclerRegistry recyclerRegistry) {
        recyclerRegistry.registerViewType(ComponentPartDefinition.defaultSpec);
    }
}
