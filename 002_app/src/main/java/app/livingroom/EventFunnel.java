package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Tracks the funnels of events that are started, carry a payload, and end. */
public class EventFunnel {
    public final Map<EventDefinition, String> started = new HashMap<>();

    public void start(EventDefinition event) {
        this.started.put(event, null);
    }

    public void setPayload(EventDefinition event, String payload) {
        this.started.put(event, payload);
    }

    public void end(EventDefinition event) {
        this.started.remove(event);
    }
}
