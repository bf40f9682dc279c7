/*
 * Turns each rotation vector reading into a heading in degrees, which CompassHelper.normalize then
 * adjusts. setEnabled registers and unregisters the listener. onSensorChanged reuses two scratch
 * arrays, so no arrays are created per event.
 */
package app.livingroom;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

/** Reads the device heading from the rotation vector sensor while enabled. */
public final class SensorCompassEngine implements SensorEventListener {
    public final WindowManager windowManager;
    public final SensorManager sensorManager;
    public float heading;
    public boolean enabled;
    /**
     * Holds the 3x3 rotation matrix as 9 floats, which getRotationMatrixFromVector fills in place.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public SensorCompassEngine(WindowManager windowManager, SensorManager sensorManager) {
        this.windowManager = windowManager;
        this.sensorManager = sensorManager;
    }

    public final void setEnabled(boolean enabled) {
        // A repeated call with the same value returns here, so the listener is never registered
        // twice.
        if (enabled == this.enabled) {
            return;
        }
        // The flag is set even when the device has no rotation vector sensor. heading then keeps
        // its last value, which is 0 before any event.
        this.enabled = enabled;
        Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (enabled && sensor != null) {
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
        SensorManager.getOrientation(this.rotationMatrix, this.orientation);
        // orientation[0] is the azimuth in radians. For example, pi/2 becomes 90 degrees before
        // normalize is applied.
        this.heading = CompassHelper.normalize((float) Math.toDegrees(this.orientation[0]));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
