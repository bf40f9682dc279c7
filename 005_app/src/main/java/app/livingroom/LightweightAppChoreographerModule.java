/*
 * Chooses which TaskScheduler implementation to provide: the lightweight provider's when the
 * shared config's enabled flag is set, otherwise the other provider's. Both providers are looked
 * up, but get is called only on the chosen one.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class LightweightAppChoreographerModule extends InjectorModuleBase {
    public static final TaskScheduler provideLightweightChoreographer(InjectorContext ctx) {
        Context context = ContextProvider.get(ctx);
        ActivityStatus mode = BooleanProvider.getActivityStatus(ctx);
        Provider fullProvider = ProviderLookup.lookup(33974, ctx);
        Provider lightweightProvider = ProviderLookup.lookup(33971, ctx);
        boolean enabled = LightweightAppChoreographerConfig.fromContext(context, mode).enabled;
        return (TaskScheduler) (enabled ? lightweightProvider.get() : fullProvider.get());
    }
}
