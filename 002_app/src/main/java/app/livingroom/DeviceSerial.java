/*
 * Returns the device serial: Build.SERIAL below API 26; otherwise Build.getSerial() when the
 * permission check returns 0, and the literal PERMISSION_DENIED for any other result.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;

public final class DeviceSerial {
    public static String getSerialNumber(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return Build.SERIAL;
        }
        if (ColorResolver.checkPermission(context, StringConstants2.$const$string(6)) == 0) {
            return Build.getSerial();
        }
        return "PERMISSION_DENIED";
    }
}
