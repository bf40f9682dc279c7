/*
 * Reports an auto-focus outcome to the controller's focus-point listener, if one is set.
 */
package app.livingroom;

import android.graphics.Point;

// Focus Result Notification
public final class FocusResultNotifier implements Runnable {
    public final FocusCallback focusCallback;
    public final boolean success;

    public FocusResultNotifier(FocusCallback focusCallback2, boolean z) {
        this.focusCallback = focusCallback2;
        this.success = z;
    }

    public final void run() {
        if (this.focusCallback.camera.focusPointListener != null) {
            // true maps to FOCUS_SUCCESS and false to FOCUS_FAILURE. The callback's width and
            // height become the reported point, so width 100 and height 200 give Point(100, 200).
            this.focusCallback.camera.focusPointListener.onFocusPoint(this.success ? VisibilityState2.FOCUS_SUCCESS : VisibilityState2.FOCUS_FAILURE, new Point(this.focusCallback.width, this.focusCallback.height));
        }
    }
}
