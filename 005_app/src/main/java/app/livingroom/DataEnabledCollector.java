/*
 * Reports whether mobile data is enabled through the shared TelephonyManager, with UNSUPPORTED
 * below API 26 and UNAVAILABLE when no manager was obtained; the version test comes before the
 * call.
 */
package app.livingroom;

import android.os.Build;

public final class DataEnabledCollector implements SignalProvider
{
    public final TelephonySignalCollector mCollector;

    public DataEnabledCollector(TelephonySignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 26
         ? this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED)
         : this.mCollector.telephonyManager != null
            ? this.mCollector.createBooleanSignal(this.mCollector.telephonyManager.isDataEnabled()) 
            : this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
