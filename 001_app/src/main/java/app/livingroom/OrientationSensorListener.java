/*
 * Events arrive on the caller's handler, and each one overwrites a single 4x4 matrix. hasReading
 * tells readers whether any event has come in yet.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Follows the device's rotation vector sensor and keeps the latest rotation as a GL matrix for
 * the render thread to look through.
 */
public final class OrientationSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final float[] rotationMatrix = new float[16];
    public volatile boolean hasReading;

    public OrientationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void register(Handler handler) {
        // Without a sensor service or a rotation vector sensor, register does nothing and
        // hasReading stays false.
        Sensor sensor = this.sensorManager != null ? this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
        if (sensor != null) {
            // Earlier registrations are removed first, so a repeated register moves events to the
            // new handler rather than adding a second registration.
            this.sensorManager.unregisterListener(this);
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME, handler);
        }
    }

    public void unregister() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A 16-element array gets the 4x4 form, so it can be used directly as a GL matrix.
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
        this.hasReading = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
