/*
 * Forwards touches on a view to the composer's touch target and, on a press, notifies the tap
 * handler. It returns false, so the touched view still goes on to handle the event itself.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardListener implements View.OnTouchListener {
    public final ComposerController controller;

    public TouchForwardListener(ComposerController composerController) {
        this.controller = composerController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The tap handler therefore
        // fires once per gesture, at the first touch.
        if (!(this.controller.tapHandler == null || (motionEvent.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_DOWN)) {
            this.controller.tapHandler.onTap();
        }
        TouchTarget touchTarget = this.controller.touchTarget;
        if (touchTarget != null) {
            float width = touchTarget.view.getWidth();
            float height = touchTarget.view.getHeight();
            // Example: a touch at y 10 on a target 40 pixels high arrives at y 50, with x set to
            // the target's width. setLocation changes this event object itself, so any later use
            // of it sees the moved coordinates.
            motionEvent.setLocation(width, motionEvent.getY() + height);
            touchTarget.view.onTouchEvent(motionEvent);
            // Focus moves to the target after every forwarded event, not only the first.
            touchTarget.view.requestFocus();
        }
        return false;
    }
}
