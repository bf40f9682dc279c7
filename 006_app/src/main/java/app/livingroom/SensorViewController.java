package app.livingroom;

import android.content.Context;

/** The sensor-driven controller of a spherical photo; the sensor can be left off. */
public final class SensorViewController extends SensorPanoramaViewController {
    public SensorViewController(Context context, boolean sensorEnabled) {
        super(context);
        setIsSensorEnabled(sensorEnabled);
    }
}
