/*
 * Forwards touch events to the bound Litho component, passing the view and the MotionEvent
 * together in one shared TouchEvent, and returns true only when the component answers Boolean
 * true.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;

public final class ActionTouchListener implements View.OnTouchListener {
    public EventHandler binding;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        if (this.binding == null) {
            return false;
        }
        if (EventHolderCache.touchEvent == null) {
            EventHolderCache.touchEvent = new TouchEvent();
        }
        TouchEvent touchEvent = EventHolderCache.touchEvent;
        touchEvent.view = view;
        touchEvent.motionEvent = motionEvent;
        Object dispatchEvent = this.binding.componentHolder.getComponent().dispatchEvent(this.binding, touchEvent);
        // Both fields are cleared after dispatch, so the shared event holds no view or MotionEvent
        // until the next touch.
        EventHolderCache.touchEvent.view = null;
        EventHolderCache.touchEvent.motionEvent = null;
        return (dispatchEvent != null && ((Boolean) dispatchEvent).booleanValue()) ? z : false;
    }
}
