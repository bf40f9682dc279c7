/*
 * A javax.inject singleton that keeps the injector context it was built with; its shared instance
 * sits in a volatile static field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ProcessStatsProvider {
    public static volatile ProcessStatsProvider instance;

    public final InjectorContext injector;

    public ProcessStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
