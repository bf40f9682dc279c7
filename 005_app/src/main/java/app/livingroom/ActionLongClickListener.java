/*
 * Forwards long clicks to the bound Litho component through a shared ViewEventInfo, and reports
 * the component's Boolean reply as whether the long click was consumed.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.EventHandler;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public EventHandler binding;

    @Override
    public final boolean onLongClick(View view) {
        boolean z = true;
        if (this.binding == null) {
            // With no binding nothing can handle the event, so the long click is reported as not
            // consumed.
            return false;
        }
        if (EventHolderCache.longClickEvent == null) {
            EventHolderCache.longClickEvent = new ViewEventInfo();
        }
        ViewEventInfo viewEventInfo = EventHolderCache.longClickEvent;
        viewEventInfo.view = view;
        Object dispatchEvent = this.binding.componentHolder.getComponent().dispatchEvent(this.binding, viewEventInfo);
        EventHolderCache.longClickEvent.view = null;
        // A null reply or Boolean false both give false; only Boolean true consumes the long
        // click.
        return (dispatchEvent != null && ((Boolean) dispatchEvent).booleanValue()) ? z : false;
    }
}
