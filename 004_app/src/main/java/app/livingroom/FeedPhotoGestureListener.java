package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;

/**
 * Gestures on a photo page of the feed's photo scroller. A confirmed tap becomes a click on the
 * view stored in the gesture helper; a long press goes to the touch detector, when there is one.
 */
public final class FeedPhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHelper gestureHelper;
    public final EventHandler onClick;
    public final ClickHandler2 touchDetector;

    public FeedPhotoGestureListener(GestureHelper gestureHelper, EventHandler onClick, ClickHandler2 touchDetector) {
        this.gestureHelper = gestureHelper;
        this.onClick = onClick;
        this.touchDetector = touchDetector;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        View view = gestureHelper.view;
        if (onClick == null || view == null) {
            return false;
        }
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.view = view;
        onClick.dispatchEvent(clickEvent);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        View view = gestureHelper.view;
        if (touchDetector != null && view != null) {
            touchDetector.onTouch(view, event);
        }
    }
}
