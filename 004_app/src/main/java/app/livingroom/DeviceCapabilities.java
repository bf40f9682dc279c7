package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;

import com.jalsator.runtime.OMApplication;

/**
 * What the device can do that the story rings need: they animate around every avatar, so a
 * low-RAM device goes without them.
 */
public final class DeviceCapabilities extends DeviceSupportChecker {
    public DeviceCapabilities(InjectorLike injector) {
    }

    public final boolean isSupported() {
        Context context = OMApplication.getApplicationContext();
        ActivityManager activityManager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager == null || !activityManager.isLowRamDevice();
    }
}
