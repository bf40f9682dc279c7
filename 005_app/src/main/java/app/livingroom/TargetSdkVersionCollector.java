/*
 * Reports the app's targetSdkVersion from the shared ApplicationInfo as an integer signal, with
 * UNSUPPORTED below API 4 and UNAVAILABLE when no ApplicationInfo is held.
 */
package app.livingroom;

import android.os.Build;

public final class TargetSdkVersionCollector implements SignalProvider
{
    public final AppInfoSignalCollector mCollector;

    public TargetSdkVersionCollector(AppInfoSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 4 
            ? this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.mCollector.applicationInfo != null 
                ? this.mCollector.createIntSignal(this.mCollector.applicationInfo.targetSdkVersion) 
                : this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
