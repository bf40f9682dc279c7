/*
 * Wraps a weak reference to an activity, so holding this never keeps the activity alive.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class ActivityHolder2 {
    public final WeakReference activity;

    public ActivityHolder2(WeakReference activity) {
        this.activity = activity;
    }
}
