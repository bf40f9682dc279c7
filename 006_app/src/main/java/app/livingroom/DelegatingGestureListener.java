/*
 * Forwards each gesture callback unchanged to a single replaceable delegate and returns whatever
 * the delegate returns. The delegate starts as a plain SimpleOnGestureListener, whose callbacks do
 * nothing and return false, so every event goes unhandled until a caller assigns another listener.
 * Assigning the public field redirects all later events without registering this object with its
 * GestureDetector again.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * onContextClick is not overridden, so context clicks get the base class's default result and
 * never reach the delegate.
 */
public final class DelegatingGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Must not be set to null: each callback dereferences it without a check and would throw
     * NullPointerException.
     */
    public GestureDetector.SimpleOnGestureListener delegate = new GestureDetector.SimpleOnGestureListener();

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        delegate.onLongPress(e);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return delegate.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
        delegate.onShowPress(e);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        return delegate.onSingleTapUp(e);
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        return delegate.onDoubleTap(e);
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return delegate.onDoubleTapEvent(e);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return delegate.onSingleTapConfirmed(e);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        return delegate.onDown(e);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return delegate.onFling(e1, e2, velocityX, velocityY);
    }
}
