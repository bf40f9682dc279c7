/*
 * Reports KeyguardManager.isDeviceLocked, which exists from API 22.
 */
package app.livingroom;

import android.os.Build;

public final class DeviceLocked implements SettingsReader {
    public final KeyguardState keyguardState;

    public DeviceLocked(KeyguardState keyguardState) {
        this.keyguardState = keyguardState;
    }

    @Override
    public final void collect() {
        // The version is checked before the manager, so older platforms report "unknown" even when
        // no KeyguardManager is available.
        if (Build.VERSION.SDK_INT < 22) {
            Reporter.putFallback("device_locked", "unknown");
        } else if (this.keyguardState.keyguardManager == null) {
            Reporter.putFallback("device_locked", "error");
        } else {
            Reporter.put("device_locked", this.keyguardState.keyguardManager.isDeviceLocked());
        }
    }
}
