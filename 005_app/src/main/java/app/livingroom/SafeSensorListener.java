/*
 * Forwards both sensor callbacks to a delegate. Any Throwable from either one is caught and
 * reported, so it never propagates back into the sensor framework's dispatch. Each callback is
 * guarded on its own, so one failure does not stop later events from reaching the delegate.
 */
package app.livingroom;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class SafeSensorListener implements SensorEventListener {
    private final SensorEventListener delegate;

    public SafeSensorListener(SensorEventListener sensorEventListener) {
        this.delegate = sensorEventListener;
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
        try {
            this.delegate.onAccuracyChanged(sensor, n);
        }
        catch (Throwable throwable) {
            CrashReporter.report(throwable);
        }
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        try {
            this.delegate.onSensorChanged(sensorEvent);
        }
        catch (Throwable throwable) {
            CrashReporter.report(throwable);
        }
    }
}
