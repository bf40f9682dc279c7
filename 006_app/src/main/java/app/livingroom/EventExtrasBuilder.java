package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extra values an event is logged with, in the order they were put. */
public final class EventExtrasBuilder {
    public final Map<String, String> values = new LinkedHashMap<>();

    public final EventExtrasBuilder put(String key, String value) {
        this.values.put(key, value);
        return this;
    }
}
