/*
 * Singleton-scoped class with one volatile static field for its shared instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ActivityMonitor {
    public static volatile ActivityMonitor instance;
}
