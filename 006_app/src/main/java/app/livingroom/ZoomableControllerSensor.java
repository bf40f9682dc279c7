package app.livingroom;

import android.content.Context;

/**
 * The controller of an interactive spherical photo: follows the sensor, keeps touch turns as
 * Euler offsets, and zooms between its fov bounds.
 */
public final class ZoomableControllerSensor extends EulerSensorPanoramaViewController {
    public ZoomableControllerSensor(Context context, boolean sensorEnabled, boolean directControl) {
        super(context);
        setIsSensorEnabled(sensorEnabled);
        setDirectControl(directControl);
    }
}
