package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The camera composer's root view over the camera preview. The trays and overlays hand it the
 * touches they do not use; while AR touch input is on it takes them for the running effect,
 * otherwise they fall through to the views below.
 */
public class ArViewController extends FrameLayout {
    private boolean arTouchInputEnabled = true;

    public ArViewController(Context context) {
        super(context);
    }

    public ArViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setARTouchInputEnabled(boolean enabled) {
        this.arTouchInputEnabled = enabled;
    }

    public boolean isARTouchInputEnabled() {
        return this.arTouchInputEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        return this.arTouchInputEnabled || handled;
    }
}
