/*
 * Singleton configurator that maps the default part definition's class to the default spec. Repeat
 * registrations replace the earlier entry.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ViewPoolSingletonModule implements RecyclerConfigurator {
    public static volatile ViewPoolSingletonModule sInstance;

    @Override // app.livingroom.RecyclerConfigurator
    public final void configureRecycling(RecyclerPool recyclerPool) {
        recyclerPool.registerPoolSpec(((Object) ComponentPartDefinition.defaultSpec).getClass(), RecyclerPool.sDefaultSpec);
    }
}
