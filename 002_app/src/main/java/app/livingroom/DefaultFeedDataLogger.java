package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers feed data entries (each one JSON text) to be logged together under one event name; a
 * flush sends them as one array and starts over.
 */
public final class DefaultFeedDataLogger {
    public final ScopeSnapshot injector;
    public final String eventName;
    public final List<String> entries = new ArrayList<>();

    public DefaultFeedDataLogger(InjectorLike injector, String eventName) {
        this.injector = new ScopeSnapshot(2, injector);
        this.eventName = eventName;
    }

    public final synchronized void add(String entryJson) {
        this.entries.add(entryJson);
    }
}
