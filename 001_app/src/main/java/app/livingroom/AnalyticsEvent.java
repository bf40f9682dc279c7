/*
 * Gathers key/value pairs for one named event in an insertion-ordered map and writes them to the
 * Android debug log. Every typed put or add method routes through putValue, so a later value under
 * the same key replaces the earlier one, and each returns this for chaining. The sampling checks
 * always pass, so log can be called directly.
 */
package app.livingroom;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A named analytics event with its values, in the order they were put; logging writes it to the
 * system log.
 */
public class AnalyticsEvent {
    /** The comments funnel's event for a viewer looking at the comments. */
    public static final AnalyticsEvent VIEWING_COMMENTS = new AnalyticsEvent("viewing_comments");

    public final String name;
    /**
     * LinkedHashMap keeps the order in which keys were first put; putting a key again changes its
     * value but not its place. Null keys and values are accepted.
     */
    public final Map<String, Object> extras = new LinkedHashMap<>();
    /** When the event happened: its making, unless its maker dates it otherwise. */
    public long timestamp = System.currentTimeMillis();
    /** Whether the event is about a sponsored story; false unless its maker says so. */
    public boolean isSponsored;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    /**
     * Primitives are autoboxed on the way in, so putInt("count", 3) stores Integer 3.
     */
    private AnalyticsEvent putValue(String key, Object value) {
        this.extras.put(key, value);
        return this;
    }

    public AnalyticsEvent putString(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addString(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent put(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addParam(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addParameter(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putParam(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putParameter(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putObject(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addObject(String key, Object value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putInt(String key, int value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addInt(String key, int value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putInteger(String key, int value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putBoolean(String key, boolean value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addBoolean(String key, boolean value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putLong(String key, long value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addLong(String key, long value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putDouble(String key, double value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addDouble(String key, double value) {
        return putValue(key, value);
    }

    public AnalyticsEvent addFloat(String key, float value) {
        return putValue(key, value);
    }

    public AnalyticsEvent putStringList(String key, List<String> values) {
        return putValue(key, values);
    }

    public AnalyticsEvent putEnum(String key, Enum value) {
        // Stores the lowercased constant name rather than the enum itself. Locale.US keeps the
        // result the same on any device locale, so a constant SWIPE_UP is stored as "swipe_up". A
        // null enum stores null under the key.
        return putValue(key, value == null ? null : value.name().toLowerCase(java.util.Locale.US));
    }

    public AnalyticsEvent putList(String key, List<?> values) {
        return putValue(key, values);
    }

    public AnalyticsEvent addJson(String key, Object json) {
        // String.valueOf stores the object's text, and a null json becomes the four-character
        // string "null" rather than a null value.
        return putValue(key, String.valueOf(json));
    }

    public AnalyticsEvent putJson(String key, Object json) {
        return addJson(key, json);
    }

    public AnalyticsEvent putParams(Map<String, ?> params) {
        // Keys already present take the new values. A null map makes putAll throw
        // NullPointerException.
        this.extras.putAll(params);
        return this;
    }

    public AnalyticsEvent setObjectId(String objectId) {
        // Writes under the fixed key "object_id", replacing any earlier id.
        return putValue("object_id", objectId);
    }

    public AnalyticsEvent setElement(String element) {
        return putValue("element", element);
    }

    /**
     * Always true, so isEnabled, isLoggable and shouldLog also always return true, and callers
     * that check before logging always go on to log.
     */
    public boolean isSampled() {
        return true;
    }

    public boolean isEnabled() {
        return isSampled();
    }

    public boolean isLoggable() {
        return isSampled();
    }

    public boolean shouldLog() {
        return isSampled();
    }

    public void log() {
        // The map prints as {key=value, ...} in insertion order after the event name. Logging
        // leaves the values in place; only release clears them.
        Log.d("AnalyticsEvent", this.name + " " + this.extras);
    }

    public void send() {
        log();
    }

    /** Drops the event's values once it is logged; the event is not used again. */
    public void release() {
        this.extras.clear();
    }
}
