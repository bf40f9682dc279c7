package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * Takes the event handlers a component wants dispatched back to it.
 */
public interface EventHandleRegistry {
    void register(EventHandler handler);
}
