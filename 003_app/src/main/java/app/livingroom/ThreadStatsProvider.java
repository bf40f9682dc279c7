/*
 * Marked a singleton; its only member is the shared volatile instance field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ThreadStatsProvider {
    public static volatile ThreadStatsProvider instance;
}
