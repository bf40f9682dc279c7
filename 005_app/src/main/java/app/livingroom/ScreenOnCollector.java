/*
 * Reports whether the screen is on as a boolean through PowerStateProvider.isScreenOn. A missing
 * PowerManager or an API below 7 both give UNAVAILABLE rather than UNSUPPORTED, and the null check
 * runs before the call.
 */
package app.livingroom;

import android.os.Build;

public final class ScreenOnCollector implements SignalProvider
{
    public final PowerStateProvider source;

    public ScreenOnCollector(PowerStateProvider powerStateProvider) {
        this.source = powerStateProvider;
    }

    @Override 
    public final Signal2 collect() {
        return this.source.powerManager == null || Build.VERSION.SDK_INT < 7 
            ? this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE) 
            : this.source.createBooleanSignal(PowerStateProvider.isScreenOn(this.source));
    }
}
