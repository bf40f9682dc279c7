package app.livingroom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the device sensors a bot-detection session listens to and turns each reading into a
 * signal for the session's sink. SensorController registers and unregisters the sensors under
 * this object's lock; activeSensors keeps which kinds are registered, by ordinal.
 */
public final class ConfigLoader implements SensorEventListener {
    public final Context context;
    public final SensorEventSink sink;
    public final CollectionMode mode;
    public final SensorManager sensorManager;
    public final List sensors;
    public final Map activeSensors = new HashMap();
    public final OrientationController orientation;
    public final Handler handler;
    public SensorEventListener listener;

    public ConfigLoader(Context context, SensorEventSink sensorEventSink, CollectionMode collectionMode) {
        this.context = context;
        this.sink = sensorEventSink;
        this.mode = collectionMode;
        this.sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensors = this.sensorManager == null ? Collections.emptyList() : this.sensorManager.getSensorList(Sensor.TYPE_ALL);
        this.orientation = new OrientationController(sensorEventSink, collectionMode);
        this.handler = new Handler(BackgroundThread.getInstance().thread.getLooper());
    }

    /**
     * The sink's slot for a sensor kind, in the order of the session's subscription codes 10810
     * to 10820 (slot 0 is touch); -1 for a kind with no slot.
     */
    private static int slotFor(SensorKind kind) {
        switch (kind) {
            case ACCELEROMETER_SENSOR:
                return 1;
            case GYROSCOPE_SENSOR:
                return 2;
            case MAGNETOMETER_SENSOR:
                return 3;
            case GEOMAGNETIC_ROTATION_SENSOR:
                return 4;
            case ORIENTATION_SENSOR:
                return 5;
            case PROXIMITY_SENSOR:
                return 6;
            case STEP_DETECTOR_SENSOR:
                return 7;
            case LIGHT_SENSOR:
                return 8;
            case BAROMETER_SENSOR:
                return 9;
            case AMBIENT_TEMPERATURE_SENSOR:
                return 10;
            case RELATIVE_HUMIDITY_SENSOR:
                return 11;
            default:
                return -1;
        }
    }

    /**
     * Axis sensors give an attitude signal with all their values; the others give their single
     * reading. Readings of a kind no longer registered are dropped.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null || event.values == null || event.values.length == 0) {
            return;
        }
        SensorKind kind = null;
        for (SensorKind candidate : SensorKind.values()) {
            if (candidate.value != 0 && candidate.value == event.sensor.getType()) {
                kind = candidate;
                break;
            }
        }
        if (kind == null) {
            return;
        }
        synchronized (this) {
            if (this.activeSensors.get(kind.ordinal()) == null) {
                return;
            }
        }
        int slot = slotFor(kind);
        if (slot < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        PackageName packageName = null;
        if (this.mode != CollectionMode.NONE) {
            packageName = new PackageName(this.context != null ? this.context.getPackageName() : "");
        }
        Signal2 signal;
        if (event.values.length > 1) {
            signal = new AttitudeSignal(now, packageName, new AttitudeValues(event.values.clone()));
        } else {
            signal = new ScalarSignal(now, packageName, event.values[0]);
        }
        this.sink.dispatch(signal, slot);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
