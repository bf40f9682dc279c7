/*
 * Registers the default part definition's view type but adds no pool spec. On its own it leaves
 * that class without a recycling configuration.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ViewPoolModuleThree implements ViewTypeRegistry2, RecyclerConfigurator {
    public static ContextScopedInjection sInjectorCache;

    @Override // app.livingroom.ViewTypeRegistry2
    public final void registerViewTypes(RecyclerRegistry recyclerRegistry) {
        recyclerRegistry.registerViewType(ComponentPartDefinition.defaultSpec);
    }

    @Override // app.livingroom.RecyclerConfigurator
    public final void configureRecycling(RecyclerPool recyclerPool) {
    }
}
