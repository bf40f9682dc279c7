/*
 * Reports KeyguardManager.isDeviceSecure, which exists from API 23.
 */
package app.livingroom;

import android.os.Build;

public final class DeviceSecure implements SettingsReader {
    public final KeyguardState keyguardState;

    public DeviceSecure(KeyguardState keyguardState) {
        this.keyguardState = keyguardState;
    }

    @Override
    public final void collect() {
        // The version is checked before the manager, so older platforms report "unknown" even when
        // no KeyguardManager is available.
        if (Build.VERSION.SDK_INT < 23) {
            Reporter.putFallback("device_secure", "unknown");
        } else if (this.keyguardState.keyguardManager == null) {
            Reporter.putFallback("device_secure", "error");
        } else {
            Reporter.put("device_secure", this.keyguardState.keyguardManager.isDeviceSecure());
        }
    }
}
