/*
 * Reports a code for the first cell the device currently sees, computed by
 * TelephonySignalCollector.cellInfoCode, as an integer signal. The query runs only on API 17 and
 * above, and only when this process is in the foreground or background use isn't restricted; every
 * other path yields a status signal instead.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import java.util.List;

public final class CellInfoCollector implements SignalProvider
{
    public final TelephonySignalCollector mCollector;

    public CellInfoCollector(TelephonySignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect()
    {
        Signal2 signal;

        if (Build.VERSION.SDK_INT >= 17) 
        {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the info object in place with this process's current
            // importance, which the next test reads.
            ActivityManager.getMyMemoryState(info);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (info.importance == 100 || !SignalUtils.isBackgroundRestricted()) {
                TelephonyManager telephonyManager = this.mCollector.telephonyManager;
                List<CellInfo> cells = telephonyManager != null ? telephonyManager.getAllCellInfo() : null;
                // A null list, whether from a missing manager or from the platform, and an empty
                // list both end as UNAVAILABLE.
                if (cells != null && !cells.isEmpty()) {

                    // Only the first entry is used; with three cells listed, the other two are
                    // ignored.
                    int cellType = TelephonySignalCollector.cellInfoCode((CellInfo) cells.get(0));

                    signal = this.mCollector.createIntSignal(cellType);
                } else {
                    signal = this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
                }
            } else {
                signal = this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
            }
        } else {
            signal = this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED);
        }
        return signal;
    }
}
