package app.livingroom;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extra named values of one logged event, in the order they were put; the source of the event
 * goes under "source".
 */
public final class EventParamsBuilder {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public static EventParamsBuilder create() {
        return new EventParamsBuilder();
    }

    public final EventParamsBuilder put(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public final EventParamsBuilder setSource(ComposerActionSource source) {
        return put("source", source.mValue);
    }

    public final EventParamsBuilder setSource(AnalyticsEvent7 source) {
        return put("source", source.mValue);
    }

    public final EventParamsBuilder addSource(AnalyticsEvent7 source) {
        return setSource(source);
    }

    /** The values as a JSON object. */
    @Override
    public final String toString() {
        return new JSONObject(this.params).toString();
    }
}
