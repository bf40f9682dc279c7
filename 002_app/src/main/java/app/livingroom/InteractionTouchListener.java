package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the interaction layer go to its drawer gestures as well; the touched view still
 * handles them, so the pager keeps swiping.
 */
public final class InteractionTouchListener implements View.OnTouchListener {
    public final FacecastInteractionController controller;

    public InteractionTouchListener(FacecastInteractionController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.controller.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return false;
    }
}
