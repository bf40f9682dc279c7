/*
 * Reports the raw health code from the battery intent held by BatteryState, and 0 when that extra
 * is missing. It gives "unknown" when no battery is present or no intent was received.
 */
package app.livingroom;

public final class BatteryHealth implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryHealth(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        if (!this.batteryState.present || this.batteryState.batteryIntent == null) {
            Reporter.putFallback("battery_health", "unknown");
        } else {
            Reporter.put("battery_health", this.batteryState.batteryIntent.getIntExtra("health", 0));
        }
    }
}
