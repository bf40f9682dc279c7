/*
 * Holds an injector context; nothing here assigns the volatile static instance field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BatteryStatsProvider {
    public static volatile BatteryStatsProvider instance;

    public final InjectorContext injector;

    public BatteryStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
