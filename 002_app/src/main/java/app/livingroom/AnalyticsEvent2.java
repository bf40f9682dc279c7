package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * An analytics event made by name, with the value setters its callers use beside those of
 * AnalyticsEvent.
 */
public class AnalyticsEvent2 extends AnalyticsEvent {
    /** The day a daily event counts for, as its maker names days. */
    public String dayKey;

    public AnalyticsEvent2(String name) {
        super(name);
    }

    /** Puts every extra value of the event into node, by name. */
    public void writeExtras(GraphQlObjectNode node) {
        for (java.util.Map.Entry<String, Object> entry : this.extras.entrySet()) {
            node.put(entry.getKey(), entry.getValue());
        }
    }

    /** The extra value under key as text; null when the event has none. */
    public String getString(String key) {
        Object value = this.extras.get(key);
        return value == null ? null : value.toString();
    }

    public AnalyticsEvent2 putValue(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    public AnalyticsEvent2 addExtra(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent2 putStringParam(String key, String value) {
        return putValue(key, value);
    }

    public AnalyticsEvent2 putFloat(String key, double value) {
        return putValue(key, value);
    }

    public AnalyticsEvent2 putJson(String key, JsonNode value) {
        return putValue(key, value);
    }

    public AnalyticsEvent2 putFlag(String key, boolean value) {
        return putValue(key, value);
    }

    /** Records the throwable under key as its stack trace. */
    public AnalyticsEvent2 putThrowable(String key, Throwable throwable) {
        return putValue(key, android.util.Log.getStackTraceString(throwable));
    }

    /** Marks whether the event is about opening, rather than closing, what it names. */
    public AnalyticsEvent2 setOpen(boolean open) {
        return putValue("open", open);
    }

    /** Marks the event as one about a sponsored item. */
    public AnalyticsEvent2 setSponsored(boolean sponsored) {
        return putValue("sponsored", sponsored);
    }

    /**
     * Adds every entry of the map; with replace false a key the event already holds keeps its
     * value. A null map adds nothing.
     */
    public static void putAll(AnalyticsEvent2 event, Map map, boolean replace) {
        if (map == null) {
            return;
        }
        for (Object entry : map.entrySet()) {
            String key = String.valueOf(((Map.Entry) entry).getKey());
            if (replace || !event.extras.containsKey(key)) {
                event.extras.put(key, ((Map.Entry) entry).getValue());
            }
        }
    }
}
