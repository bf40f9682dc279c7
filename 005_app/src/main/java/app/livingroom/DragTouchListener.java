/*
 * Drags a DebugOverlayView's window by following raw screen coordinates. A down event saves the
 * touch point and the window's starting x and y. Each move event adds the finger's offset to that
 * start and pushes the new params to the WindowManager.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class DragTouchListener implements android.view.View.OnTouchListener {
    private int startParamX;
    private int startParamY;
    private float downRawX;
    private float downRawY;
    public final DebugOverlayView owner;

    public DragTouchListener(DebugOverlayView floatingOverlay) {
        this.owner = floatingOverlay;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params;
        DebugOverlayView floatingOverlay = this.owner;
        // Until both are set there is no window position to change, so the touch is left
        // unconsumed.
        if (floatingOverlay.windowManager == null || floatingOverlay.layoutParams == null) {
            return false;
        }

        switch (event.getAction()) {
            case 0:
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                params = this.owner.layoutParams;
                this.startParamX = params.x;
                this.startParamY = params.y;
                break;

            case 2:
                // Offsets are measured from the down point, not the previous move, so truncation
                // never accumulates; e.g. start x 100 and a finger move of 30.6 give x 130.
                float dx = event.getRawX() - this.downRawX;
                float dy = event.getRawY() - this.downRawY;

                DebugOverlayView floatingOverlay2 = this.owner;
                params = floatingOverlay2.layoutParams;
                params.x = (int) (this.startParamX + dx);
                params.y = (int) (this.startParamY + dy);

                floatingOverlay2.windowManager.updateViewLayout(view, params);
                break;

            default:
                return false;
        }

        return true;
    }
}
