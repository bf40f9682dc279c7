/*
 * Reports PowerManager.isDeviceIdleMode as a boolean signal, using UNSUPPORTED below API 23, where
 * that call doesn't exist, and UNAVAILABLE when the shared PowerStateProvider has no PowerManager.
 */
package app.livingroom;

import android.os.Build;

public final class DeviceIdleCollector implements SignalProvider
{
    public final PowerStateProvider source;

    public DeviceIdleCollector(PowerStateProvider powerStateProvider) {
        this.source = powerStateProvider;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 23 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
          : this.source.powerManager != null 
              ? this.source.createBooleanSignal(this.source.powerManager.isDeviceIdleMode()) 
          : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
