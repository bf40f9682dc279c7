package app.livingroom;

import com.facebook.litho.EventHandler;

/** Asks for the header of a search layout; queryHandler takes the QueryChangedEvents of what the header sets as search text. */
public final class HeaderRenderEvent {
    public final EventHandler queryHandler;

    public HeaderRenderEvent(EventHandler queryHandler) {
        this.queryHandler = queryHandler;
    }
}
