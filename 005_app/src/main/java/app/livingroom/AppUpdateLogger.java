/*
 * Formats update-library messages and writes them under the AppUpdateLib tag; isLoggingEnabled
 * needs an initialized coordinator and a true appupdatelib_logging preference, which defaults to
 * false.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AppUpdateLogger {
    public static void log(String message, Object... args) {
        Logger2.log
                (4, "AppUpdateLib", StringFormatUtil.formatStrLocaleSafe(message, args));
    }

    public static boolean isLoggingEnabled() {
        return AppUpdateCoordinator.isInitialized() &&
                AppUpdateCoordinator.getInstance().getSharedPreferences().getBoolean
                        ("appupdatelib_logging", false);
    }
}
