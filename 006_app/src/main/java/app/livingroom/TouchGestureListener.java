/*
 * Turns a confirmed single tap on a simple photo view into the view's click, returning whether a
 * click listener handled it.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A tap on a simple photo clicks the view. */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SimplePhotoView photoView;

    public TouchGestureListener(SimplePhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return this.photoView.performClick();
    }
}
