/*
 * A singleton-scoped holder of its injector, with a static volatile slot for the shared instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class DiskStatsProvider {
    public static volatile DiskStatsProvider instance;

    public final InjectorContext injector;

    public DiskStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
