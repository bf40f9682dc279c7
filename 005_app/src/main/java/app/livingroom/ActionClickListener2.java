/*
 * Forwards Android view clicks to the Litho component that owns the bound event handler, reusing
 * one shared ClickEvent for every click.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;

public final class ActionClickListener2 implements View.OnClickListener {
    public EventHandler binding;

    @Override
    public final void onClick(View view) {
        if (this.binding != null) {
            if (EventHolderCache.clickEvent == null) {
                EventHolderCache.clickEvent = new ClickEvent();
            }
            ClickEvent clickEvent = EventHolderCache.clickEvent;
            clickEvent.view = view;
            this.binding.componentHolder.getComponent().dispatchEvent(this.binding, clickEvent);
            // The event object is shared and reused, so the view is cleared after dispatch and not
            // left referenced from it between clicks.
            EventHolderCache.clickEvent.view = null;
        }
    }
}
