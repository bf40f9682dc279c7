package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * Fills one analytics event and logs it. The event comes from an event factory (or a logger);
 * values are put under their keys, in whichever form the caller names it, and {@link #log()}
 * sends the event if it is sampled. A builder made without an event (the event's factory gave
 * none, because the event is not sampled) takes values and logs nothing.
 */
public class AnalyticsEventBuilder {
    /** The event being filled, or null when it is not logged. */
    public final AnalyticsEvent3 event;
    private boolean logged;
    /** Bits of VisibilityFlags the caller marked the event with. */
    public int flags;

    public AnalyticsEventBuilder(AnalyticsEvent3 event) {
        this.event = event;
    }

    private AnalyticsEventBuilder set(String key, Object value) {
        if (this.event != null) {
            this.event.put(key, value);
        }
        return this;
    }

    public AnalyticsEventBuilder putString(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addString(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder setParam(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putParam(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addParam(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder put(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addField(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addObject(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putJson(String key, Object value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putBoolean(String key, Boolean value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addBoolean(String key, Boolean value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putInt(String key, Integer value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addInt(String key, Integer value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addInteger(String key, Integer value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder setInt(String key, Integer value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putInteger(String key, Integer value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putLong(String key, Long value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addLong(String key, Long value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addNumber(String key, Number value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putDouble(String key, Double value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putFloat(String key, Float value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder setFloat(String key, Float value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addFloat(String key, Float value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putList(String key, java.util.List<?> value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putStringList(String key, java.util.List<?> value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder putMap(String key, java.util.Map<?, ?> value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addMap(String key, java.util.Map<?, ?> value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addStringList(String key, java.util.List<?> value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addEventParams(String key, java.util.Map<?, ?> value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder addEventParams(String key, EventParams2 value) {
        return set(key, value.params);
    }

    /** Puts every entry of params. */
    public AnalyticsEventBuilder addParams(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                set(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /** Puts the value of params (a map) under key. */
    public AnalyticsEventBuilder addParams(String key, Object params) {
        return set(key, params);
    }

    public AnalyticsEventBuilder setParams(String key, Map<?, ?> params) {
        return set(key, params);
    }

    public AnalyticsEventBuilder setString(String key, String value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder setBoolean(String key, boolean value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder setExtra(String extra) {
        return set("extra", extra);
    }

    /** Adds a field the event's schema does not name, under its own key. */
    public AnalyticsEventBuilder setExtra(String key, String value) {
        return set(key, value);
    }

    public AnalyticsEventBuilder setSubcategory(String subcategory) {
        return set("subcategory", subcategory);
    }

    /** Whether the event is sampled: only then is it worth filling and logging. */
    public boolean isSampled() {
        return this.event != null && this.event.isSampled();
    }

    public boolean sampled() {
        return isSampled();
    }

    public boolean shouldLog() {
        return isSampled();
    }

    public boolean isEnabled() {
        return isSampled();
    }

    public boolean isValid() {
        return isSampled();
    }

    public boolean isLoggable() {
        return isSampled();
    }

    /** The event as filled so far. */
    public AnalyticsEvent3 build() {
        return this.event;
    }

    /** Logs the event, once, if it is sampled. */
    public void log() {
        if (!this.logged && isSampled()) {
            this.logged = true;
            this.event.log();
        }
    }

    public void send() {
        log();
    }

    public void commit() {
        log();
    }

    public void dispatch() {
        log();
    }

    public AnalyticsEventBuilder withBoolean(String key, Boolean value) {
        return putBoolean(key, value);
    }

    public AnalyticsEventBuilder withList(String key, ImmutableList values) {
        return put(key, values);
    }
}
