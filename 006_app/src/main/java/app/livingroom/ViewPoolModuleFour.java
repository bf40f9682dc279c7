/*
 * Registers the default part definition's view type, and gives that definition's runtime class the
 * shared default pool spec so RecyclerPool accepts its views.
 */
package app.livingroom;

public final class ViewPoolModuleFour implements ViewTypeRegistry2, RecyclerConfigurator {
    @Override // app.livingroom.ViewTypeRegistry2
    public final void registerViewTypes(RecyclerRegistry recyclerRegistry) {
        recyclerRegistry.registerViewType(ComponentPartDefinition.defaultSpec);
    }

    @Override // app.livingroom.RecyclerConfigurator
    public final void configureRecycling(RecyclerPool recyclerPool) {
        recyclerPool.registerPoolSpec(((Object) ComponentPartDefinition.defaultSpec).getClass(), RecyclerPool.sDefaultSpec);
    }
}
