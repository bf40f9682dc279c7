package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Ends a recording started by a long click when the finger lifts or the gesture is cancelled. The
 * event is not consumed, so click and long click still reach their listeners.
 */
public final class ShutterTouchListener implements View.OnTouchListener {
    public final BaseCaptureButtonController controller;

    public ShutterTouchListener(BaseCaptureButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.controller.isRecording()) {
            this.controller.setCaptureFlags(false, false);
        }
        return false;
    }
}
