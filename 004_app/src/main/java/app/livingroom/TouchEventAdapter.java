package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;

/** Hands a view's touches to a component's touch handler; the handler tells whether it took the touch. */
public final class TouchEventAdapter implements View.OnTouchListener {
    public final EventHandler handler;

    public TouchEventAdapter(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchEvent event = new TouchEvent();
        event.view = view;
        event.motionEvent = motionEvent;
        Object handled = this.handler.dispatchEvent(event);
        return handled instanceof Boolean && (Boolean) handled;
    }
}
