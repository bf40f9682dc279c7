/*
 * Reports whether battery saver is on, which PowerManager exposes from API 21.
 */
package app.livingroom;

import android.os.Build;

public final class PowerSaveMode implements SettingsReader {
    public final PowerState powerState;

    public PowerSaveMode(PowerState powerState) {
        this.powerState = powerState;
    }

    @Override
    public final void collect() {
        // The manager is checked before the version, so a missing PowerManager reports "error"
        // even on older platforms.
        if (this.powerState.powerManager == null) {
            Reporter.putFallback("power_save_mode", "error");
        } else if (Build.VERSION.SDK_INT < 21) {
            Reporter.putFallback("power_save_mode", "unknown");
        } else {
            Reporter.put("power_save_mode", this.powerState.powerManager.isPowerSaveMode());
        }
    }
}
