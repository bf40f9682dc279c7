/*
 * Gesture listener that dismisses the controller's popup window when a fling goes in the
 * configured direction.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.PopupWindow;

public final class FlingDismissListener extends GestureDetector.SimpleOnGestureListener {

    public final BannerPopupHolder host;
    public final Integer targetDirection;
    public FlingDismissListener(BannerPopupHolder host, Integer targetDirection) {
        super();
        this.host = host;
        this.targetDirection = targetDirection;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float x, float y) {
        if (host == null || e1 == null || e2 == null) {
            return false;
        }

        final float deltaX = e2.getX() - e1.getX();
        // Y is reversed because screen Y grows downward. An upward fling therefore gives a
        // positive deltaY, and angles follow the usual math orientation.
        final float deltaY = e1.getY() - e2.getY();
        Double degrees = Double.valueOf(Math.toDegrees(Math.atan2(deltaY, deltaX)));
        Integer touchDirection;

        // Each quarter is 90 degrees wide and centred on an axis. For example, deltaX 10 and
        // deltaY 10 give 45, which falls in FIRST (up). Left is THIRD, down is SECOND, and the
        // remaining range around 0 is FOURTH (right).
        if (degrees >= 45 && degrees < 135) {
            touchDirection = EnumValues.FIRST;
        } else if ((degrees >= 135 && degrees <= 180) || (degrees >= -180 && degrees < -135)) {
            touchDirection = EnumValues.THIRD;
        } else if (degrees >= -135 && degrees < -45) {
            touchDirection = EnumValues.SECOND;
        } else {
            touchDirection = EnumValues.FOURTH;
        }

        if (touchDirection == targetDirection) {
            PopupWindow popupWindow = host.controller.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            // Returns true on a direction match even when no popup is open, marking the fling as
            // handled.
            return true;
        }

        return false;
    }
}
