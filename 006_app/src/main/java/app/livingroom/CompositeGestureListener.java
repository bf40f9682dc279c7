/*
 * Fans out gesture callbacks from one GestureDetector to an ordered list of
 * SimpleOnGestureListener instances held in the public listeners field. The two void callbacks,
 * long press and show press, reach every listener in list order. Each boolean callback walks the
 * list and stops at the first listener that returns true, so later listeners never see an event
 * that an earlier one consumed. With an empty list every boolean callback returns false. All
 * callbacks are synchronized on this object, so two dispatches through it never interleave.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class CompositeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Elements are called in list order. Every element must be a
     * GestureDetector.SimpleOnGestureListener, because each callback casts it, and any other type
     * fails with ClassCastException at the first dispatch.
     */
    public final List listeners = new ArrayList();

    @Override // android.view.GestureDetector.OnGestureListener
    public final synchronized void onLongPress(MotionEvent e) {
        // Not short-circuited: the callback returns nothing, so every listener gets the long press
        // whatever the others do.
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            ((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onLongPress(e);
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final synchronized boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            // First match wins: with listeners [A, B] where A returns true, B.onScroll is never
            // called and true is returned.
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onScroll(e1, e2, distanceX, distanceY)) {
                handled = true;
                return handled;
            }
        }
        // Reached only when no listener claimed the scroll, which includes the case of an empty
        // list.
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final synchronized void onShowPress(MotionEvent e) {
        // Show press is also delivered to every listener in order, with no early exit.
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            ((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onShowPress(e);
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final synchronized boolean onSingleTapUp(MotionEvent e) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onSingleTapUp(e)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnContextClickListener
    public final synchronized boolean onContextClick(MotionEvent event) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            // Context clicks follow the same first-true rule as the other boolean callbacks.
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onContextClick(event)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final synchronized boolean onDoubleTap(MotionEvent e) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onDoubleTap(e)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final synchronized boolean onDoubleTapEvent(MotionEvent event) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onDoubleTapEvent(event)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final synchronized boolean onSingleTapConfirmed(MotionEvent event) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onSingleTapConfirmed(event)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final synchronized boolean onDown(MotionEvent e) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            // GestureDetector folds this result into what its onTouchEvent reports for the down
            // event, so with no claiming listener the down is reported as unhandled.
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onDown(e)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final synchronized boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean handled;
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            if (((GestureDetector.SimpleOnGestureListener) listeners.get(i)).onFling(e1, e2, velocityX, velocityY)) {
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }
}
