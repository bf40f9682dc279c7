/*
 * Reports KeyguardManager.isDeviceSecure as a boolean signal, with UNSUPPORTED below API 23 and
 * UNAVAILABLE when the shared source has no KeyguardManager.
 */
package app.livingroom;

import android.os.Build;

public final class DeviceSecureCollector implements SignalProvider
{
    public final KeyguardSignalCollector source;

    public DeviceSecureCollector(KeyguardSignalCollector collector) {
        this.source = collector;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 23 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
        : this.source.keyguardManager != null 
            ? this.source.createBooleanSignal(this.source.keyguardManager.isDeviceSecure()) 
        : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
