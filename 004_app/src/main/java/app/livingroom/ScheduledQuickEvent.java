/*
 * Immutable record of the marker id to watch, the handler that receives states, and the timeout
 * delay in seconds; the constructor takes the id first.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

public final class ScheduledQuickEvent {
    public final EventHandler scope;
    public final int eventId;
    public final int delaySeconds;

    public ScheduledQuickEvent(int i, EventHandler eventHandler, int i2) {
        this.scope = eventHandler;
        this.eventId = i;
        this.delaySeconds = i2;
    }
}
