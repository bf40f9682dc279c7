package app.livingroom;

import android.os.Build;

import java.util.Set;

/**
 * Checks for device models that need special camera handling.
 */
public final class DeviceQuirks {
    private DeviceQuirks() {
    }

    /** Whether this device's model name is in the given set. */
    public static boolean isListed(Set models) {
        return models.contains(Build.MODEL);
    }
}
