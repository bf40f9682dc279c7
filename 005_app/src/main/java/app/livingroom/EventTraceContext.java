package app.livingroom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The trace of one navigation: its values in the order put, whether it started from an ad, and
 * whether it is still open.
 */
public final class EventTraceContext {
    public final Map<String, EventTraceEntry> entries = new LinkedHashMap<>();
    public boolean isFromAd;
    public boolean open = true;

    public final boolean isOpen() {
        return this.open;
    }

    public final List<EventTraceEntry> getEntries() {
        return new ArrayList<>(this.entries.values());
    }

    /** The value under key; null when none was put. */
    public final String getValue(String key) {
        EventTraceEntry entry = this.entries.get(key);
        return entry == null ? null : entry.value;
    }
}
