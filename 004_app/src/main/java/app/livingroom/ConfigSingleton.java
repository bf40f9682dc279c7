/*
 * A singleton whose constructor creates a gatekeeper store from the injector without keeping it,
 * so instances hold no state.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ConfigSingleton {
    public static volatile ConfigSingleton instance;

    public ConfigSingleton(final InjectorLike dep) {
        GatekeeperProvider.create(dep);
    }
}
