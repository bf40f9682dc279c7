/*
 * Reports TelephonyManager.getPhoneCount as an integer signal, with UNSUPPORTED below API 23 and
 * UNAVAILABLE when the shared source has no TelephonyManager.
 */
package app.livingroom;

import android.os.Build;

public final class PhoneCountCollector implements SignalProvider
{
    public final TelephonySignalCollector source;

    public PhoneCountCollector(TelephonySignalCollector collector) {
        this.source = collector;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 23 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.source.telephonyManager != null 
              ? this.source.createIntSignal(this.source.telephonyManager.getPhoneCount()) 
              : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
