package app.livingroom;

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
        // 8 is View.GONE. Removing delayedRunnable after hiding keeps a queued post from running
        // once the overlay is gone.
        this.plugin.overlayView.setVisibility(8);
        SensorOrientationPlugin plugin = this.plugin;
        plugin.overlayView.removeCallbacks(plugin.delayedRunnable);
    }
}
