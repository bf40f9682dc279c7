/*
 * Reports the current network type code as an integer signal, and UNAVAILABLE when the shared
 * TelephonyManager is null; there is no UNSUPPORTED path.
 */
package app.livingroom;

import android.os.Build;
import android.telephony.TelephonyManager;

public final class DataNetworkTypeCollector implements SignalProvider
{
    public final TelephonySignalCollector mCollector;

    public DataNetworkTypeCollector(TelephonySignalCollector collector) 
    {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        Signal2 signal;
        TelephonyManager manager = this.mCollector.telephonyManager;
        if (manager == null) {
            signal = this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
        } else {
            // API 24 and later use the data-specific getter; older releases fall back to the
            // general getNetworkType.
            signal = this.mCollector.createIntSignal(Build.VERSION.SDK_INT >= 24 ? manager.getDataNetworkType() : manager.getNetworkType());
        }
        return signal;
    }
}
