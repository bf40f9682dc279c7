package app.livingroom;

/**
 * One value of an event trace, under its key.
 */
public final class EventTraceEntry {
    public final String key;
    public final String value;

    public EventTraceEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
