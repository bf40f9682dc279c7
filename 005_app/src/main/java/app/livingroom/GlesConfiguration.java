/*
 * Reports the device's OpenGL ES version and its required keyboard, navigation and touchscreen
 * kinds from ActivityManager configuration info. If the manager or its configuration is missing,
 * all four keys fall back to "error" together.
 */
package app.livingroom;

import android.content.pm.ConfigurationInfo;

public final class GlesConfiguration implements SettingsReader {
    public final AppProcessInfo processInfo;

    public GlesConfiguration(AppProcessInfo appProcessInfo) {
        this.processInfo = appProcessInfo;
    }

    @Override
    public final void collect() {
        // The configuration is fetched here only to test it for null, and it is fetched again
        // below for use.
        if (this.processInfo.activityManager == null || this.processInfo.activityManager.getDeviceConfigurationInfo() == null) {
            Reporter.putFallback("open_gles_version", "error");
            Reporter.putFallback("keyboard_kind", "error");
            Reporter.putFallback("input_preference", "error");
            Reporter.putFallback("touchscreen_kind", "error");
            return;
        }
        ConfigurationInfo deviceConfigurationInfo = this.processInfo.activityManager.getDeviceConfigurationInfo();
        // getGlEsVersion turns reqGlEsVersion into "major.minor" text, so 0x00030002 becomes
        // "3.2". The other three values are raw Configuration codes.
        Reporter.put("open_gles_version", deviceConfigurationInfo.getGlEsVersion());
        Reporter.put("keyboard_kind", deviceConfigurationInfo.reqKeyboardType);
        Reporter.put("input_preference", deviceConfigurationInfo.reqNavigation);
        Reporter.put("touchscreen_kind", deviceConfigurationInfo.reqTouchScreen);
    }
}
