/*
 * Holds the PowerManager that the power-related collectors share, and supplies a screen-on
 * collector bound to this same instance.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public final class PowerStateProvider extends SignalCollector {

    public final PowerManager powerManager;

    public PowerStateProvider(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        // May be null if the service lookup returns nothing; every collector in this document
        // tests it before calling through it.
        this.powerManager = (PowerManager) context.getSystemService("power");
    }

    public final SignalProvider createCollector() {
        return new ScreenOnCollector(this);
    }

    /**
     * Dereferences powerManager without a check, so callers must ensure it is non-null;
     * ScreenOnCollector does.
     */
    public static boolean isScreenOn(PowerStateProvider collector) {
        if (Build.VERSION.SDK_INT >= 20) {
            collector.powerManager.isInteractive();
        }
        return collector.powerManager.isScreenOn();
    }
}
