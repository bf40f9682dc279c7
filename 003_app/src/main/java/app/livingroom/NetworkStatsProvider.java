/*
 * Keeps the injector it was built from; the static instance is volatile, so every thread reads the
 * current value.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class NetworkStatsProvider {
    public static volatile NetworkStatsProvider instance;

    public final InjectorContext injector;

    public NetworkStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
