/*
 * Feeds each touch to a scale detector and a gesture detector that both call back into this
 * handler, and turns their callbacks into listener calls. Two flags carry state between callbacks:
 * dragging is set by a scroll and cleared by a down, a fling, a pinch start or a lift, so a drag
 * is ended by whichever of the last three comes first; pinching blocks drags while a scale gesture
 * the listener accepted is under way.
 */
package app.livingroom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns a spherical photo view's touches into listener calls: scrolls into drags, flings and
 * lifts into drag ends, single taps into taps, scale gestures into pinches. A disabled handler
 * leaves every touch unhandled.
 */
public final class SphericalGestureHandler extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    private final SphericalGestureListener listener;
    private final boolean enabled;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean dragging;
    private boolean pinching;

    public SphericalGestureHandler(Context context, SphericalGestureListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
        this.gestureDetector = new GestureDetector(context, this);
        this.scaleDetector = new ScaleGestureDetector(context, this);
    }

    public boolean handleTouch(MotionEvent motionEvent) {
        if (!enabled) {
            return false;
        }
        // The scale detector goes first, so pinching is already up to date when the gesture
        // detector's callbacks check it for this same event.
        scaleDetector.onTouchEvent(motionEvent);
        boolean handled = gestureDetector.onTouchEvent(motionEvent) || pinching;
        int action = motionEvent.getActionMasked();
        // The gesture detector reports a fling while it handles this same lift, so a flung drag
        // has already ended here and is not ended twice.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A drag that ends without a fling still ends, at rest.
            if (dragging) {
                dragging = false;
                listener.onDragEnd(0.0f, 0.0f);
            }
            listener.onTouchRelease();
            handled = true;
        }
        return handled || listener.shouldInterceptTouch();
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        dragging = false;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
        // A scroll with a second finger down, or during a pinch, belongs to the pinch and moves
        // nothing.
        if (pinching || current.getPointerCount() > 1) {
            return false;
        }
        dragging = true;
        listener.onDrag(distanceX, distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent current, float velocityX, float velocityY) {
        if (!dragging || pinching) {
            return false;
        }
        dragging = false;
        listener.onDragEnd(velocityX, velocityY);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        listener.onTap(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // The listener decides whether a pinch starts; returning its answer tells the scale
        // detector whether to carry on with this gesture.
        pinching = listener.onZoomStart();
        if (pinching && dragging) {
            dragging = false;
            listener.onDragEnd(0.0f, 0.0f);
        }
        return pinching;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The listener's answer tells the detector whether this factor was used; if not, the
        // detector keeps accumulating movement into the next factor.
        return listener.onPinch(detector.getScaleFactor());
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        pinching = false;
        listener.onPinchEnd();
    }
}
