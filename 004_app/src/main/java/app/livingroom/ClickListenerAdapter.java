/*
 * Turns each view click into a fresh ClickEvent that carries the clicked view, and dispatches it
 * through the stored Litho event handler.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;

/** Hands a view's clicks to a component's click handler. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final EventHandler handler;

    public ClickListenerAdapter(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickEvent event = new ClickEvent();
        event.view = view;
        this.handler.dispatchEvent(event);
    }
}
