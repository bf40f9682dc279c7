package app.livingroom;

import android.content.Context;

/**
 * How a mask effect reads the motion sensors: the sensor delay (0 fastest, 1 for games), whether
 * it tracks the world, and its orientation mode.
 */
public final class MaskSensorConfig {
    public final Context context;
    public final int sensorDelayMode;
    public final boolean usesWorldTracker;
    public final Integer orientationMode;

    public MaskSensorConfig(Context context, int sensorDelayMode, boolean usesWorldTracker, Integer orientationMode) {
        this.context = context;
        this.sensorDelayMode = sensorDelayMode;
        this.usesWorldTracker = usesWorldTracker;
        this.orientationMode = orientationMode;
    }
}
