/*
 * Stores, under the activity's class name, the last callback code an activity got in the shared
 * ActivityCleaner, plus its start time when one is given.
 */
package app.livingroom;

import android.app.Activity;

/**
 * Tells the activity cleaner of one callback of an activity; time is Long.MIN_VALUE except for a
 * start.
 */
public final class ActivityCleanerTask implements Runnable {
    public final ActivityCleaner cleaner;
    public final int callback;
    public final Activity activity;
    public final long time;

    public ActivityCleanerTask(ActivityCleaner cleaner, int callback, Activity activity, long time) {
        this.cleaner = cleaner;
        this.callback = callback;
        this.activity = activity;
        this.time = time;
    }

    @Override
    public final void run() {
        // The key is the class name, so two instances of the same activity class overwrite one
        // entry.
        String name = this.activity.getClass().getName();
        // Both puts happen under the cleaner's lock, so any reader holding it sees the two maps
        // agree.
        synchronized (this.cleaner) {
            this.cleaner.lastCallbacks.put(name, this.callback);
            // Long.MIN_VALUE means no time, so the stored start time stays as it was.
            if (this.time != Long.MIN_VALUE) {
                this.cleaner.startTimes.put(name, this.time);
            }
        }
    }
}
