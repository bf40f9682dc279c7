package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;

import com.jalsator.runtime.OMApplication;

/** Whether the device is up to the richer comment features: any device that is not low on RAM. */
public final class DeviceCapabilities3 {

    public static boolean isEnabled(InjectorLike scope) {
        return isSupported(OMApplication.getApplicationContext());
    }

    public static boolean isSupported(Context context) {
        ActivityManager activityManager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager == null || !activityManager.isLowRamDevice();
    }
}
