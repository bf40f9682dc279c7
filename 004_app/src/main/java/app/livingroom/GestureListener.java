package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;

/**
 * Turns an attachment's gestures into its event handlers: the first touch goes to the touch
 * handler, a confirmed tap to the tap handler and a long press to the long-press handler, each on
 * the view stored in the gesture helper.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHelper gestureHelper;
    public final EventHandler singleTapHandler;
    public final EventHandler longPressHandler;
    public final EventHandler touchHandler;

    public GestureListener(GestureHelper gestureHelper, EventHandler singleTapHandler, EventHandler longPressHandler, EventHandler touchHandler) {
        this.gestureHelper = gestureHelper;
        this.singleTapHandler = singleTapHandler;
        this.longPressHandler = longPressHandler;
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        if (touchHandler != null && gestureHelper.view != null) {
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.view = gestureHelper.view;
            touchEvent.motionEvent = event;
            touchHandler.dispatchEvent(touchEvent);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return click(singleTapHandler);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        click(longPressHandler);
    }

    private boolean click(EventHandler handler) {
        View view = gestureHelper.view;
        if (handler == null || view == null) {
            return false;
        }
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.view = view;
        handler.dispatchEvent(clickEvent);
        return true;
    }
}
