package app.livingroom;

import android.hardware.Sensor;

/**
 * The device sensors whose readings are sampled, each with the Android sensor type it reads.
 * Orientation, at ordinal 4, is worked out from other sensors and has no type of its own.
 */
public enum SensorKind {
    ACCELEROMETER_SENSOR(Sensor.TYPE_ACCELEROMETER),
    GYROSCOPE_SENSOR(Sensor.TYPE_GYROSCOPE),
    MAGNETOMETER_SENSOR(Sensor.TYPE_MAGNETIC_FIELD),
    GEOMAGNETIC_ROTATION_SENSOR(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR),
    ORIENTATION_SENSOR(0),
    PROXIMITY_SENSOR(Sensor.TYPE_PROXIMITY),
    LIGHT_SENSOR(Sensor.TYPE_LIGHT),
    BAROMETER_SENSOR(Sensor.TYPE_PRESSURE),
    AMBIENT_TEMPERATURE_SENSOR(Sensor.TYPE_AMBIENT_TEMPERATURE),
    RELATIVE_HUMIDITY_SENSOR(Sensor.TYPE_RELATIVE_HUMIDITY),
    STEP_DETECTOR_SENSOR(Sensor.TYPE_STEP_DETECTOR);

    public final int value;

    SensorKind(int value) {
        this.value = value;
    }
}
