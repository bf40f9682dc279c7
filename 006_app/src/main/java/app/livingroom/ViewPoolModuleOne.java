/*
 * Gives the default part definition's runtime class RecyclerPool's shared default spec when the
 * pool runs its configurators.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ViewPoolModuleOne implements RecyclerConfigurator {
    public static ContextScopedInjection sInjectorCache;

    @Override // app.livingroom.RecyclerConfigurator
    public final void configureRecycling(RecyclerPool recyclerPool) {
        recyclerPool.registerPoolSpec(((Object) ComponentPartDefinition.defaultSpec).getClass(), RecyclerPool.sDefaultSpec);
    }
}
