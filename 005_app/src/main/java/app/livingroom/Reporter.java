package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the device readers put what they find, for the next signal payload: each value under its
 * name, and under errors the names that could not be read with the reason. The device states that
 * the readers read from extend it.
 */
public class Reporter {
    public static final JSONObject values = new JSONObject();
    public static final JSONObject errors = new JSONObject();

    protected Reporter() {
    }

    public static synchronized void put(String name, Object value) {
        try {
            Object wrapped = JSONObject.wrap(value);
            values.put(name, wrapped != null ? wrapped : String.valueOf(value));
        } catch (JSONException e) {
            putFallback(name, e.getMessage());
        }
    }

    public static synchronized void putFallback(String name, String reason) {
        try {
            errors.put(name, reason);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
