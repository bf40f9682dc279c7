package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;

/**
 * The gestures on a collage cell: a tap goes to the cell's click handler, a long press to its
 * reactions dock (when it has one) and then to the gesture handler with the cell's position.
 */
public final class CollageGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final GestureHelper gestureHelper;
    private final EventHandler clickHandler;
    private final AttachmentModel attachmentModel;
    private final int position;
    private final ClickHandler2 touchListener;
    private final EventHandler gestureHandler;

    public CollageGestureListener(GestureHelper gestureHelper, EventHandler clickHandler, AttachmentModel attachmentModel, int position, ClickHandler2 touchListener, EventHandler gestureHandler) {
        this.gestureHelper = gestureHelper;
        this.clickHandler = clickHandler;
        this.attachmentModel = attachmentModel;
        this.position = position;
        this.touchListener = touchListener;
        this.gestureHandler = gestureHandler;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        View view = this.gestureHelper.view;
        if (this.clickHandler == null || view == null) {
            return false;
        }
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.view = view;
        this.clickHandler.dispatchEvent(clickEvent);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        View view = this.gestureHelper.view;
        if (view == null) {
            return;
        }
        if (this.touchListener != null) {
            this.touchListener.onTouch(view, event);
        }
        if (this.gestureHandler != null) {
            CollageGestureEvent gesture = new CollageGestureEvent();
            gesture.view = view;
            gesture.position = this.position;
            gesture.attachmentModel = this.attachmentModel;
            this.gestureHandler.dispatchEvent(gesture);
        }
    }

    /** A long press on a collage cell, as the cell's gesture handler gets it. */
    public static final class CollageGestureEvent {
        public View view;
        public int position;
        public AttachmentModel attachmentModel;
    }
}
