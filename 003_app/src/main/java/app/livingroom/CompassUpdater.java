package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * While enabled, reads the compass heading every interval ms (message 1) and hands it to the
 * location layer's renderer.
 */
public final class CompassUpdater {
    public final Object source;
    public LocationComponentOptions options;
    public SensorCompassEngine sensorEngine;
    public LocationRenderer renderer;
    public boolean enabled;
    public long interval;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            onTick();
            return true;
        }
        return false;
    });

    public CompassUpdater(Object source, LocationComponentOptions options) {
        this.source = source;
        this.options = options;
        this.interval = options.A0E;
    }

    /** Starts the updates for source; the sensor runs when there is one. */
    public static void start(CompassUpdater updater, Object source) {
        updater.enabled = true;
        if (updater.sensorEngine != null) {
            updater.sensorEngine.setEnabled(true);
        }
        updater.handler.removeCallbacksAndMessages(null);
        updater.handler.sendEmptyMessageDelayed(1, updater.interval);
    }

    private void onTick() {
        if (!this.enabled) {
            return;
        }
        if (this.sensorEngine != null && this.renderer != null) {
            this.renderer.render(this.renderer.location, this.sensorEngine.heading);
        }
        this.handler.sendEmptyMessageDelayed(1, this.interval);
    }
}
