package app.livingroom;

import com.facebook.litho.EventHandler;

/** The handler waiting for the edits of a post made in the composer; null while none waits. */
public final class PublishEventHolder {
    public EventHandler eventHandler;

    public final synchronized void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
