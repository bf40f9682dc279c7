/*
 * Keeps the system ActivityManager passed to its constructor in a public final field.
 */
package app.livingroom;

import android.app.ActivityManager;

public final class MemoryClassProvider {
    public final ActivityManager activityManager;

    public MemoryClassProvider(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }
}
