/*
 * Reports PowerManager.isPowerSaveMode as a boolean signal, with UNSUPPORTED below API 21 and
 * UNAVAILABLE when the shared PowerStateProvider has no PowerManager.
 */
package app.livingroom;

import android.os.Build;

public final class PowerSaveCollector implements SignalProvider
{
    public final PowerStateProvider source;

    public PowerSaveCollector(PowerStateProvider powerStateProvider) {
        this.source = powerStateProvider;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 21 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.source.powerManager != null 
            ? this.source.createBooleanSignal(this.source.powerManager.isPowerSaveMode()) 
            : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
