/*
 * Shows the launcher's popup when run from the main looper after showWindow posts it.
 */
package app.livingroom;

import android.view.View;
import android.widget.PopupWindow;

public final class DelayedShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.delights.mle.launcher.DelightsMLEFloatingLauncher$3";
    public final View anchor;
    public final FloatingLauncher launcher;

    public DelayedShowRunnable(FloatingLauncher floatingLauncher, View view) {
        this.launcher = floatingLauncher;
        this.anchor = view;
    }

    @Override
    public final void run() {
        PopupWindow popupWindow = this.launcher.popupWindow;
        // The position is read at run time, so scroll updates made after posting are used; a popup
        // that dismissAndReset cleared meanwhile is skipped.
        if (popupWindow != null) {
            popupWindow.showAtLocation(this.anchor, 51, this.launcher.popupX, this.launcher.popupY);
        }
    }
}
