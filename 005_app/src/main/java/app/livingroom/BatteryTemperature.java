/*
 * Reports battery temperature in degrees Celsius, or "unknown" when no battery is present or no
 * intent was received.
 */
package app.livingroom;

public final class BatteryTemperature implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryTemperature(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        if (!this.batteryState.present || this.batteryState.batteryIntent == null) {
            Reporter.putFallback("battery_temperature", "unknown");
        } else {
            // The extra holds tenths of a degree, so 253 becomes 25.3; a missing extra gives 0.0.
            Reporter.put("battery_temperature", ((float) this.batteryState.batteryIntent.getIntExtra("temperature", 0)) / 10.0f);
        }
    }
}
