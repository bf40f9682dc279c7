/*
 * Snapshot of one hardware sensor's properties that can be compared with another snapshot, sized
 * and written as compact JSON. All fields are read once in the constructor, and the version-gated
 * ones stay 0 on older platforms.
 */
package app.livingroom;

import android.hardware.Sensor;
import android.os.Build;

import org.json.JSONObject;

public final class SensorInfo implements JsonSignal {
    private final int id;
    private final int maxDelay;
    private final float maxRange;
    private final int minDelay;
    private final String name;
    private final float power;
    private final float resolution;
    private final int type;
    private final String vendor;
    private final int version;

    public SensorInfo(Sensor sensor) {
        // getId needs API 24 and getMaxDelay needs API 21. Below those levels the field is 0, so
        // snapshots from old devices match on it.
        this.id = Build.VERSION.SDK_INT < 24 ? 0 : sensor.getId();
        this.maxDelay = Build.VERSION.SDK_INT < 21 ? 0 : sensor.getMaxDelay();
        this.maxRange = sensor.getMaximumRange();
        this.minDelay = sensor.getMinDelay();
        this.name = sensor.getName();
        this.power = sensor.getPower();
        this.resolution = sensor.getResolution();
        this.type = sensor.getType();
        this.vendor = sensor.getVendor();
        this.version = sensor.getVersion();
    }

    @Override
    public final boolean isSameAs(Object obj) {
        boolean z = false;
        // The cast throws ClassCastException for any other JsonSignal type, so only SensorInfo
        // objects can be passed in.
        SensorInfo sensorInfo = (SensorInfo) obj;
        // Float fields match within SettingsProvider.EPSILON rather than exactly. Strings match
        // when both are null or both are equal.
        if (this.id == sensorInfo.id && this.maxDelay == sensorInfo.maxDelay && Math.abs(this.maxRange - sensorInfo.maxRange) < SettingsProvider.EPSILON && this.minDelay == sensorInfo.minDelay && ((this.name == null && sensorInfo.name == null) || (this.name != null && sensorInfo.name != null && this.name.equals(sensorInfo.name)))) {
            if (Math.abs(this.power - sensorInfo.power) < SettingsProvider.EPSILON && Math.abs(this.resolution - sensorInfo.resolution) < SettingsProvider.EPSILON && this.type == sensorInfo.type && ((this.vendor == null && sensorInfo.vendor == null) || (this.vendor != null && sensorInfo.vendor != null && this.vendor.equals(sensorInfo.vendor)))) {
                if (this.version == sensorInfo.version) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int estimatedSize() {
        // The constant parts sum to 52, to which the name and vendor lengths are added. For
        // example, a 10-character name and a 6-character vendor give 68. Both strings must be
        // non-null.
        return 27 + this.name.length() + 1 + 4 + 1 + 4 + 1 + 4 + 3 + this.vendor.length() + 3 + 4;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // JSONObject.put throws for non-finite numbers. The catch reports the error and returns
        // whatever keys were set before it.
        try {
            jSONObject.put("id", this.id);
            jSONObject.put("mad", this.maxDelay);
            jSONObject.put("mr", this.maxRange);
            jSONObject.put("mid", this.minDelay);
            jSONObject.put("n", this.name);
            jSONObject.put("p", this.power);
            jSONObject.put("r", this.resolution);
            jSONObject.put("t", this.type);
            jSONObject.put("ven", this.vendor);
            jSONObject.put("ver", this.version);
        } catch (Throwable th2) {
            CrashReporter.report(th2);
        }
        return jSONObject;
    }
}
