package app.livingroom;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.TouchEvent;

/**
 * One event object per kind, reused by the action listeners on the main thread: each fills it,
 * dispatches it and clears it again.
 */
public final class EventHolderCache {
    public static ClickEvent clickEvent;
    public static ViewEventInfo longClickEvent;
    public static TouchEvent touchEvent;

    private EventHolderCache() {
    }
}
