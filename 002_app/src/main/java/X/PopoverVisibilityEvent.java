package X;

import app.livingroom.Event;

/**
 * Carries no data. A popover posts it when it closes.
 */
public final class PopoverVisibilityEvent implements Event {
}
