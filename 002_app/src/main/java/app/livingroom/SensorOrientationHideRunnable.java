package app.livingroom;

import android.view.View;

/**
 * Hides the sensor-orientation overlay and cancels the plugin's pending delayed runnable.
 */
public final class SensorOrientationHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.sensororientation.FacecastBroadcasterSensorOrientationPlugin$2";
    public final SensorOrientationPlugin plugin;

    public SensorOrientationHideRunnable(SensorOrientationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        // Removing delayedRunnable after hiding keeps a queued post from running
        // once the overlay is gone.
        this.plugin.overlayView.setVisibility(View.GONE);
        SensorOrientationPlugin plugin = this.plugin;
        plugin.overlayView.removeCallbacks(plugin.delayedRunnable);
    }
}
