/*
 * Reports the raw charging status code from the battery intent held by BatteryState, and 0 when
 * that extra is absent. It gives "unknown" when no battery is present or no intent was received.
 */
package app.livingroom;

public final class BatteryStatus implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryStatus(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        if (!this.batteryState.present || this.batteryState.batteryIntent == null) {
            Reporter.putFallback("battery_status", "unknown");
        } else {
            Reporter.put("battery_status", this.batteryState.batteryIntent.getIntExtra("status", 0));
        }
    }
}
