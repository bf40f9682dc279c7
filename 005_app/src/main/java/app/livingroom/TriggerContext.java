package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The events a promotion trigger collected, handed with the trigger when it fires. */
public final class TriggerContext {
    public final List events;

    public TriggerContext(List events) {
        this.events = new ArrayList(events);
    }
}
