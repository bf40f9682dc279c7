package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/* Dims the touched view while it is pressed; does not consume the event. */
public final class ViewAlphaTouchListener implements View.OnTouchListener {
    public final float pressedAlpha;

    public ViewAlphaTouchListener(float f) {
        this.pressedAlpha = f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN, 1 ACTION_UP, 3 ACTION_CANCEL; moves and other actions leave alpha
        // unchanged.
        if (action != 0) {
            if (action == 1 || action == 3) {
                view.setAlpha(1.0f);
            }
        } else {
            view.setAlpha(this.pressedAlpha);
        }
        // Returning false lets click and other listeners still get the event.
        return false;
    }
}
