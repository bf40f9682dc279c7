package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes an event trace's values as "key=value" strings, in their order.
 */
public final class NavigationUrlFormatter {
    public static NavigationUrlFormatter instance;

    public final List<String> format(List<EventTraceEntry> entries) {
        List<String> formatted = new ArrayList<>(entries.size());
        for (EventTraceEntry entry : entries) {
            formatted.add(entry.key + "=" + entry.value);
        }
        return formatted;
    }
}
