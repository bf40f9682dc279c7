/*
 * Touch listener that passes each MotionEvent to every listener registered on a
 * ReboundHorizontalScrollView, then hands it to a GestureDetector. Listeners always see the event
 * before the detector does.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;

import java.util.Iterator;
import java.util.List;

public final class TouchInterceptor implements View.OnTouchListener {
    public final ReboundHorizontalScrollView view;
    public final GestureDetector detector;
    @Override
    public final boolean onTouch(final View touchedView, final MotionEvent motionEvent) {
        final ReboundHorizontalScrollView scrollView = view;
        final List listeners = scrollView.listeners;
        final Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Each entry is cast to ReboundScrollListener, so an entry of any other type throws
            // ClassCastException here.
            final ReboundScrollListener scrollListener3 = (ReboundScrollListener) iterator.next();
            scrollListener3.onTouchEvent(touchedView, motionEvent);
        }
        // onTouch's result, and so whether the touch counts as consumed, comes only from the
        // detector; listeners cannot consume the event.
        final boolean event = detector.onTouchEvent(motionEvent);
        return event;
    }

    public TouchInterceptor(final ReboundHorizontalScrollView reboundHorizontalScrollView, final GestureDetector gestureDetector) {
        this.view = reboundHorizontalScrollView;
        detector = gestureDetector;
    }
}
