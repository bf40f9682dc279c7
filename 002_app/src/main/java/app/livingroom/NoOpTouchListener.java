package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** A touch listener that lets every touch through to the view's own handling. */
public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
