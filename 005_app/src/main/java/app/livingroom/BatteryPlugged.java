/*
 * Reports the raw plugged-in source code from the battery intent, and 0 when that extra is
 * missing. It gives "unknown" when no battery is present or no intent was received.
 */
package app.livingroom;

public final class BatteryPlugged implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryPlugged(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        if (!this.batteryState.present || this.batteryState.batteryIntent == null) {
            Reporter.putFallback("battery_plugged", "unknown");
        } else {
            Reporter.put("battery_plugged", this.batteryState.batteryIntent.getIntExtra("plugged", 0));
        }
    }
}
