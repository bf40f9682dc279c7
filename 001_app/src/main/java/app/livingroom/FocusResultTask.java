/*
 * Runnable that delivers a focus id and point to a focus point listener on whatever thread runs
 * it. When the listener is a FocusResetCallback, this is what triggers the delayed focus cancel.
 */
package app.livingroom;

import android.graphics.Point;

public final class FocusResultTask implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera1.FocusController$2";

    public final FocusPointListener listener;
    public final Integer focusId;
    public final Point point;

    public FocusResultTask(FocusPointListener listener, Integer focusId, Point point) {
        this.listener = listener;
        this.focusId = focusId;
        this.point = point;
    }

    @Override
    public final void run() {
        listener.onFocusPoint(focusId, point);
    }
}
