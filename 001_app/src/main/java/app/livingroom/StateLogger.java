package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the state events of a renderer's requests in the order they were logged.
 */
public final class StateLogger {
    public final List events = new ArrayList();

    public final synchronized void log(Object event) {
        this.events.add(event);
        Logger2.logDebug("ShowreelStateLogger", event);
    }
}
