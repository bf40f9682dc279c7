/*
 * Reports whether the device's configuration claims OpenGL ES 2.0 or later; a missing activity
 * manager or configuration counts as unsupported.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/** Whether the device can draw spherical media with OpenGL ES 2.0. */
public final class OpenGlSupport {
    private OpenGlSupport() {
    }

    public static boolean isGlSupported(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 is 2.0.
        return info != null && info.reqGlEsVersion >= 0x20000;
    }
}
