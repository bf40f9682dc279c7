/*
 * Reports KeyguardManager.isDeviceLocked as a boolean signal; below API 22 it yields UNSUPPORTED,
 * and without a KeyguardManager on the shared source it yields UNAVAILABLE, tested in that order.
 */
package app.livingroom;

import android.os.Build;

public final class DeviceLockedCollector implements SignalProvider
{
    public final KeyguardSignalCollector source;

    public DeviceLockedCollector(KeyguardSignalCollector collector) {
        this.source = collector;
    }

    @Override 
    public final Signal2 collect()
    {
        return Build.VERSION.SDK_INT < 22 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.source.keyguardManager != null 
                ? this.source.createBooleanSignal(this.source.keyguardManager.isDeviceLocked()) 
                : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
