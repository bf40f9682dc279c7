/*
 * Reports whether the device is in Doze idle mode, which PowerManager exposes from API 23.
 */
package app.livingroom;

import android.os.Build;

public final class DeviceIdle implements SettingsReader {
    public final PowerState powerState;

    public DeviceIdle(PowerState powerState) {
        this.powerState = powerState;
    }

    @Override
    public final void collect() {
        // The manager is checked before the version, so a missing PowerManager reports "error"
        // even on older platforms.
        if (this.powerState.powerManager == null) {
            Reporter.putFallback("device_idle", "error");
        } else if (Build.VERSION.SDK_INT < 23) {
            Reporter.putFallback("device_idle", "unknown");
        } else {
            Reporter.put("device_idle", this.powerState.powerManager.isDeviceIdleMode());
        }
    }
}
