/*
 * Styles a window's status bar: it turns off fitting system windows and picks a color, and on API
 * 23 and above it also disables light status icons and uses a different color.
 */
package app.livingroom;

import android.content.Context;
import android.view.Window;

public final class WindowStyler {

    public static void applyStatusBarStyle(Context context, Window window) {
        // A null window is ignored.
        if (window != null) {
            InsetsHolder.setFitsSystemWindows(window, false);
            int colorRes = 2131099779;
            if (BuildUtil.isSdkAtLeast(23)) {
                InsetsHolder.setLightStatusIcons(window, false);
                colorRes = 2131099718;
            }
            InsetsHolder.setStatusBarColor(window, ColorResolver.resolve(context, colorRes));
        }
    }
}
