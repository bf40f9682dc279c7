/*
 * Adapts a Litho EventHandler to a View long-click listener by dispatching a ViewEventInfo that
 * carries the clicked view.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.EventHandler;

public final class LongClickListenerAdapter implements View.OnLongClickListener {
    public final EventHandler handler;

    public LongClickListenerAdapter(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        EventHandler eventHandler = this.handler;
        ViewEventInfo viewEventInfo = new ViewEventInfo();
        viewEventInfo.view = view;
        // The dispatcher's result is unboxed, so the handler must return a non-null Boolean.
        return (Boolean) eventHandler.holder.getDispatcher().dispatch(eventHandler, viewEventInfo);
    }
}
