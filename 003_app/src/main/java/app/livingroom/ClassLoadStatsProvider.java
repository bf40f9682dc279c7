/*
 * A single volatile field holds the shared instance across threads.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ClassLoadStatsProvider {
    public static volatile ClassLoadStatsProvider instance;
}
