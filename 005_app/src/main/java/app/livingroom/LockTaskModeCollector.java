/*
 * Reports ActivityManager.getLockTaskModeState as an integer signal. The API level is checked
 * before the manager, so below API 23 the result is UNSUPPORTED even when a manager exists. On
 * newer releases a null manager gives UNAVAILABLE.
 */
package app.livingroom;

import android.os.Build;

public final class LockTaskModeCollector implements SignalProvider
{
    public final ActivityManagerSignalCollector mCollector;

    public LockTaskModeCollector(ActivityManagerSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        Signal2 signal;
        if (Build.VERSION.SDK_INT < 23) {
            signal = this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED);
        } else {
            if (this.mCollector.activityManager != null) {
                signal = this.mCollector.createIntSignal(this.mCollector.activityManager.getLockTaskModeState());
            } else {
                signal = this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
            }
        }
        return signal;
    }
}
