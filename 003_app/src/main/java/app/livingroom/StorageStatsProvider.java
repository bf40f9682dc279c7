/*
 * A singleton that holds the injector context it was built with; instance is a volatile static
 * slot for it.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class StorageStatsProvider {
    public static volatile StorageStatsProvider instance;

    public final InjectorContext injector;

    public StorageStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
