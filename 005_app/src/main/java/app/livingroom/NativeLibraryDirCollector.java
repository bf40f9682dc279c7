/*
 * Reports the app's native library directory path as a string signal, with UNSUPPORTED below API 9
 * and UNAVAILABLE when the shared AppInfoSignalCollector holds no ApplicationInfo.
 */
package app.livingroom;

import android.os.Build;

public final class NativeLibraryDirCollector implements SignalProvider
{
    public final AppInfoSignalCollector mCollector;

    public NativeLibraryDirCollector(AppInfoSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect()
    {
        return Build.VERSION.SDK_INT < 9 
            ? this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.mCollector.applicationInfo != null 
                ? this.mCollector.createStringSignal(this.mCollector.applicationInfo.nativeLibraryDir) 
                : this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
