/*
 * Reports battery charge as a whole percentage, computed from the level and scale extras of the
 * battery intent held by BatteryState.
 */
package app.livingroom;

public final class BatteryPercentage implements SettingsReader {
    public final BatteryState batteryState;

    public BatteryPercentage(BatteryState batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public final void collect() {
        if (!this.batteryState.present || this.batteryState.batteryIntent == null) {
            Reporter.putFallback("battery_percentage", "unknown");
            return;
        }
        int level = this.batteryState.batteryIntent.getIntExtra("level", -1);
        int scale = this.batteryState.batteryIntent.getIntExtra("scale", -1);
        // -1 marks a missing extra, and a scale of 0 or less cannot serve as a divisor.
        if (level == -1 || scale <= 0) {
            Reporter.putFallback("battery_percentage", "error");
        } else {
            // Float division and then truncation toward zero: level 37 of scale 50 gives 74, and 1
            // of 3 gives 33.
            Reporter.put("battery_percentage", (int) ((((float) level) / ((float) scale)) * 100.0f));
        }
    }
}
