/*
 * Keeps its injector context; marked @Singleton, with a volatile static instance field for the
 * shared object.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class MemoryStatsProvider {
    public static volatile MemoryStatsProvider instance;

    public final InjectorContext injector;

    public MemoryStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
