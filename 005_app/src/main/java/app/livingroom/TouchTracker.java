package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows one touch gesture on the controls: where it went down and whether it has moved further
 * than the touch slop, which makes it a drag rather than a tap.
 */
public final class TouchTracker {
    public int touchSlop;
    public float downX;
    public float downY;
    public boolean moved;
    /** Whether a list finds the touched child under the touch point; otherwise touchedView is it. */
    public boolean resolveByPosition = true;
    /** The view the gesture went down on, as its host records it. */
    public View touchedView;

    public final void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - this.downX) > this.touchSlop || Math.abs(event.getY() - this.downY) > this.touchSlop) {
                    this.moved = true;
                }
                break;
            default:
                break;
        }
    }
}
