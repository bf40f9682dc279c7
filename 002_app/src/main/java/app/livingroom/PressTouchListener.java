package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a title bar button's foreground while a finger is down on it and hides it again on release
 * or cancel. The touch is never consumed, so the button still gets its click.
 */
public final class PressTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable foreground = view.getForeground();
        if (foreground != null) {
            // Its own state, so that buttons sharing the drawable don't light up together.
            foreground = foreground.mutate();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    foreground.setAlpha(255);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    foreground.setAlpha(0);
                    break;
                default:
                    break;
            }
        }
        return false;
    }
}
