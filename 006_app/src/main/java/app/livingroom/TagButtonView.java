package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The tag button over the photo and the touches that reach it: a tap goes to the tap callback.
 * handled is set when a touch over the camera was already forwarded to the button, so the same
 * gesture is not taken twice; it clears when the gesture ends.
 */
public final class TagButtonView extends FrameLayout {
    public TagButtonController tagController;
    public TouchHandler tapCallback;
    public boolean handled;

    public TagButtonView(Context context) {
        super(context);
    }

    public TagButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTapCallback(TouchHandler tapCallback) {
        this.tapCallback = tapCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (this.handled) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.handled = false;
            }
            return false;
        }
        if (this.tapCallback != null && this.tapCallback.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
