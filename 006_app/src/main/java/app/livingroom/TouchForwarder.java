/*
 * Forwards touch events to the tag button view taken from the tagging controller's provider,
 * marking the view handled and then passing the event to its tap callback if one is set; down and
 * cancel events are ignored.
 */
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
        TagButtonView button = (TagButtonView) this.tagging.mTagButtonViewProvider.get();
        // handled is set even when no callback is attached.
        button.handled = true;
        TouchHandler listener = button.tapCallback;
        if (listener != null) {
            listener.onTouchEvent(motionEvent);
        }
    }

    public final void onTouchCancel(MotionEvent motionEvent) {
    }
}
