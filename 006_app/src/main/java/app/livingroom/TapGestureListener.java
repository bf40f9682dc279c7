/*
 * Gesture callbacks for a DraweeGridView that return false for both the down event and confirmed
 * single taps, so neither is consumed; the grid reference is only stored.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DraweeGridView gridView;

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    public TapGestureListener(DraweeGridView gridView) {
        this.gridView = gridView;
    }
}
