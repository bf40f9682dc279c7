/*
 * Reports whether the device declares each of a set of sensor system features, one boolean per
 * key. Sensors whose feature constants arrived in later platform levels are gated by SDK version
 * and report "unknown" below that level.
 */
package app.livingroom;

import android.os.Build;

public final class SensorFeatures implements SettingsReader {
    public final SystemServices services;

    public SensorFeatures(SystemServices services) {
        this.services = services;
    }

    @Override
    public final void collect() {
        Reporter.put("sensor_accelerometer", this.services.packageManager.hasSystemFeature("android.hardware.sensor.accelerometer"));
        Reporter.put("sensor_barometer", this.services.packageManager.hasSystemFeature("android.hardware.sensor.barometer"));
        Reporter.put("sensor_gyro", this.services.packageManager.hasSystemFeature("android.hardware.sensor.gyroscope"));
        Reporter.put("sensor_compass", this.services.packageManager.hasSystemFeature("android.hardware.sensor.compass"));
        Reporter.put("sensor_proximity", this.services.packageManager.hasSystemFeature("android.hardware.sensor.proximity"));
        // Step counter and step detector features are checked only from API 19, and below that
        // both keys get "unknown" through putFallback.
        if (Build.VERSION.SDK_INT < 19) {
            Reporter.putFallback("sensor_step_count", "unknown");
            Reporter.putFallback("sensor_step_detector", "unknown");
        } else {
            Reporter.put("sensor_step_count", this.services.packageManager.hasSystemFeature("android.hardware.sensor.stepcounter"));
            Reporter.put("sensor_step_detector", this.services.packageManager.hasSystemFeature("android.hardware.sensor.stepdetector"));
        }
        // The heart rate feature is checked only from API 20.
        if (Build.VERSION.SDK_INT < 20) {
            Reporter.putFallback("sensor_heart", "unknown");
        } else {
            Reporter.put("sensor_heart", this.services.packageManager.hasSystemFeature("android.hardware.sensor.heartrate"));
        }
        // The ambient temperature gate is at API 21 and the high-fidelity sensors gate at API 23.
        // Unlike the earlier gates, these two pass "unknown" to put rather than to putFallback, so
        // the string goes through the same call as the booleans.
        if (Build.VERSION.SDK_INT < 21) {
            Reporter.put("sensor_ambient_temperature", "unknown");
        } else {
            Reporter.put("sensor_ambient_temperature", this.services.packageManager.hasSystemFeature("android.hardware.sensor.ambient_temperature"));
        }
        if (Build.VERSION.SDK_INT < 23) {
            Reporter.put("sensor_hifi", "unknown");
        } else {
            Reporter.put("sensor_hifi", this.services.packageManager.hasSystemFeature("android.hardware.sensor.hifi_sensors"));
        }
    }
}
