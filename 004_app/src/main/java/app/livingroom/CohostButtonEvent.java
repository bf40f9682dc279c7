package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * Asks a list's owner for the button under the list; clickHandler, when set, hears its taps.
 */
public final class CohostButtonEvent {
    public EventHandler clickHandler;
}
