/*
 * Turns a view click into a Litho ClickEvent carrying the clicked view and sends it through the
 * handler given at construction, making a new event for each click.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;

/** Hands a click to the parent component's click handler. */
public final class ParentClickListener implements View.OnClickListener {
    public final EventHandler handler;

    public ParentClickListener(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.view = view;
        this.handler.dispatchEvent(clickEvent);
    }
}
