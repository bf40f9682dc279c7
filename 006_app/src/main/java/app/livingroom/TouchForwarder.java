package app.livingroom;

import android.view.MotionEvent;

public final class TouchForwarder implements TouchForwardCallbacks {
    public final TaggingModeController tagging;

    public TouchForwarder(TaggingModeController tagging) {
        this.tagging = tagging;
    }

    public final void onTouchDown(MotionEvent motionEvent) {
    }

    public final void onTouchForward(MotionEvent motionEvent) {
        ((OverlayTouchState) this.tagging.viewProvider.get()).handled = true;
        TouchListener listener = this.tagging.tagController;
        if (listener != null) {
            listener.onTouch(null, motionEvent);
        }
    }

    public final void onTouchCancel(MotionEvent motionEvent) {
    }
}
