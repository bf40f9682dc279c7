/*
 * Turns the window's secure flag on or off for an activity and can force the change to show at
 * once. setSecureFlag changes the flag only when it differs from the current state and reports
 * whether it did. If asked to refresh and something changed, applySecureFlagAndRefresh re-adds the
 * attached decor view with the window's attributes.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import javax.inject.Singleton;

@Singleton
public final class SecureWindowHelper {
    public static void applySecureFlagAndRefresh(boolean isSecureFlagEnabled, Activity activity, boolean forceRefresh) {
        boolean requiresRefresh = setSecureFlag(isSecureFlagEnabled, activity);
        // No refresh happens when forceRefresh is false or the flag already matched.
        if (forceRefresh && requiresRefresh) {
            Window refreshedWindow = activity.getWindow();
            WindowManager windowManager = activity.getWindowManager();
            View dv = refreshedWindow.getDecorView();
            // re-attach the decor view so the changed flag takes effect at once
            if (dv.isAttachedToWindow()) {
                windowManager.removeViewImmediate(dv);
                windowManager.addView(dv, refreshedWindow.getAttributes());
            }
        }
    }

    // 8192 is WindowManager.LayoutParams.FLAG_SECURE
    public static boolean setSecureFlag(boolean secure, Activity activity) {

        // A null activity, window or window manager leaves everything as it is and returns false,
        // so the caller does no refresh.
        if (activity != null && activity.getWindow() != null && activity.getWindowManager() != null) {
            Window window = activity.getWindow();
            boolean shouldFlagBeEnabled = secure;
            boolean oldIsSecureFlagEnabled = (window.getAttributes().flags & 8192) != 0;
            // Returns true only when the flag was actually added or cleared.
            if (shouldFlagBeEnabled != oldIsSecureFlagEnabled) {
                if (shouldFlagBeEnabled) {
                    window.addFlags(8192);
                } else {
                    window.clearFlags(8192);
                }
                return true;
            }
        }
        return false;
    }
}
