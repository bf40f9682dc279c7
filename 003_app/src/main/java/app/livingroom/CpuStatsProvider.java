/*
 * A singleton that keeps only the injector context it was made with.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CpuStatsProvider {
    public static volatile CpuStatsProvider instance;

    public final InjectorContext injector;

    public CpuStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
