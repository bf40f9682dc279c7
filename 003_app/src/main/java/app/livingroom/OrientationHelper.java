package app.livingroom;

import android.app.Activity;

/**
 * Sets the screen orientation an activity asks for; -1 leaves it to the system and the sensor.
 */
public final class OrientationHelper {
    private OrientationHelper() {
    }

    /**
     * A null activity, as from a detached fragment, is skipped.
     */
    public static void setOrientation(Activity activity, int orientation) {
        if (activity != null && activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
