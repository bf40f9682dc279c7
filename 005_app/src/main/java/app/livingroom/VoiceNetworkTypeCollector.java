/*
 * Reports the voice network type code as an integer signal, with UNAVAILABLE when the shared
 * TelephonyManager is null; there is no UNSUPPORTED path.
 */
package app.livingroom;

import android.os.Build;
import android.telephony.TelephonyManager;

public final class VoiceNetworkTypeCollector implements SignalProvider
{
    public final TelephonySignalCollector source;

    public VoiceNetworkTypeCollector(TelephonySignalCollector collector) {
        this.source = collector;
    }

    @Override 
    public final Signal2 collect() {
        Signal2 signal;
        TelephonyManager manager = this.source.telephonyManager;
        if (manager == null) {
            signal = this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
        } else {
            // API 24 and later use the voice-specific getter; older releases fall back to the
            // general getNetworkType.
            signal = this.source.createIntSignal(Build.VERSION.SDK_INT >= 24 ? manager.getVoiceNetworkType() : manager.getNetworkType());
        }
        return signal;
    }
}
