/*
 * Reports the app's minSdkVersion from the shared ApplicationInfo as an integer signal, with
 * UNSUPPORTED below API 24 and UNAVAILABLE when no ApplicationInfo is held.
 */
package app.livingroom;

import android.os.Build;

public final class MinSdkVersionCollector implements SignalProvider
{
    public final AppInfoSignalCollector mCollector;

    public MinSdkVersionCollector(AppInfoSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() 
    {
        return Build.VERSION.SDK_INT < 24 
            ? this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.mCollector.applicationInfo != null 
               ? this.mCollector.createIntSignal(this.mCollector.applicationInfo.minSdkVersion) 
                : this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
