/*
 * Reports the device's total RAM through the shared ActivityManager as a long signal, with
 * UNSUPPORTED below API 16 and UNAVAILABLE when no manager is held.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.os.Build;

public final class MemoryInfoCollector implements SignalProvider
{
    public final ActivityManagerSignalCollector mCollector;

    public MemoryInfoCollector(ActivityManagerSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        Signal2 signal;

        if (Build.VERSION.SDK_INT < 16) {
            signal = this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED);
        } else {
            if (this.mCollector.activityManager != null) 
            {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                // getMemoryInfo fills the object in place, so it must run before totalMem is read.
                // Integer division truncates: 4,294,967,296 bytes gives 4096, and 1,500,000,000
                // gives 1430.
                this.mCollector.activityManager.getMemoryInfo(memoryInfo);
                // total memory in megabytes
                signal = this.mCollector.createLongSignal(memoryInfo.totalMem / 1048576);
            } else {
                signal = this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
            }
        }
        return signal;
    }
}
