/*
 * Builds a gatekeeper store from the injector and keeps it in config; it also creates a mobile
 * config store that it does not keep.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CachedConfigSingleton {
    
    public static volatile CachedConfigSingleton mInstance;
    public final GatekeeperStore2 config;

    public CachedConfigSingleton(final InjectorLike dep) {
        this.config = GatekeeperProvider.create(dep);
        MobileConfigProvider.create(dep);
    }

}
