package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** Lets the comment list see its touches before its rows do, so a drag past the touch slop is noticed. */
public final class InterceptTouchListener implements View.OnTouchListener {
    private final TouchSlopListener touchSlopListener;

    public InterceptTouchListener(TouchSlopListener touchSlopListener) {
        this.touchSlopListener = touchSlopListener;
    }

    /** The touch is passed on and never taken from the rows. */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.touchSlopListener.onTouch(view, event);
        return false;
    }
}
