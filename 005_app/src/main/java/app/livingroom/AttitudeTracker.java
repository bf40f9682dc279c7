/*
 * Turns rotation vector readings into an attitude snapshot that other threads read through two
 * volatile fields, and writes float arrays out as JSON.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Follows the device attitude from the rotation vector sensor: the last rotation vector and the
 * azimuth, pitch and roll worked out from it. Sensor events arrive on the background thread.
 */
public final class AttitudeTracker implements SensorEventListener {
    public static final AtomicBoolean registered = new AtomicBoolean();

    public final SensorManager sensorManager;
    public final Handler handler;
    public SensorEventListener listener;
    public volatile float[] rotation;
    public volatile float[] orientation;

    public AttitudeTracker(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.handler = new Handler(BackgroundThread.getInstance().thread.getLooper());
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Events with no sensor or of another sensor type are dropped, so both fields keep their
        // last values.
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        // Cloned because the system may reuse the event and its values array for later readings.
        float[] vector = event.values.clone();
        float[] matrix = new float[9];
        SensorManager.getRotationMatrixFromVector(matrix, vector);
        // Fills a new 3-element array with azimuth, pitch and roll in radians.
        float[] angles = SensorManager.getOrientation(matrix, new float[3]);
        // Each reading publishes new arrays instead of writing into the old ones, so readers never
        // see a half-written array.
        this.rotation = vector;
        this.orientation = angles;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public static JSONArray orientationToJson(float[] values) throws JSONException {
        JSONArray array = new JSONArray();
        for (float value : values) {
            // JSONArray.put(double) throws JSONException on NaN or infinite values.
            array.put((double) value);
        }
        return array;
    }
}
