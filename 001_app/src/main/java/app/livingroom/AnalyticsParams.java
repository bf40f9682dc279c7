package app.livingroom;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values that go with an analytics event, in the order they were put.
 */
public final class AnalyticsParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public static AnalyticsParams create() {
        return new AnalyticsParams();
    }

    public static AnalyticsParams newInstance() {
        return create();
    }

    public AnalyticsParams put(String key, Object value) {
        this.values.put(key, value);
        return this;
    }

    public AnalyticsParams putString(String key, String value) {
        return put(key, value);
    }

    public AnalyticsParams putInteger(String key, Integer value) {
        return put(key, value);
    }

    public AnalyticsParams putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public AnalyticsParams putInt(String key, int value) {
        return put(key, value);
    }

    /** The values as a JSON object. */
    @Override
    public String toString() {
        return new JSONObject(this.values).toString();
    }
}
