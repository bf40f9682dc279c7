/*
 * Reports BatteryState.present as is, which stays false when no battery intent was received.
 */
package app.livingroom;

public final class BatteryPresent implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryPresent(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        Reporter.put("battery_present", this.batteryState.present);
    }
}
