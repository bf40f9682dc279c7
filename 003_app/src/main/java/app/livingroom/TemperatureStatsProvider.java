/*
 * Singleton-scoped class that holds only a volatile static instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class TemperatureStatsProvider {
    public static volatile TemperatureStatsProvider instance;
}
