/*
 * Reports the instantaneous battery current from BatteryManager. It gives "unknown" below API 21
 * and "error" when the service is unavailable.
 */
package app.livingroom;

import android.os.BatteryManager;
import android.os.Build;

public final class BatteryCurrentNow implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryCurrentNow(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        if (Build.VERSION.SDK_INT < 21) {
            Reporter.putFallback("battery_current_now", "unknown");
            return;
        }
        BatteryManager batteryManager = (BatteryManager) this.batteryState.context.getSystemService("batterymanager");
        if (batteryManager == null) {
            Reporter.putFallback("battery_current_now", "error");
        } else {
            // Property id 2 is BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, a reading in
            // microamperes.
            Reporter.put("battery_current_now", batteryManager.getIntProperty(2));
        }
    }
}
