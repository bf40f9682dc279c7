package app.livingroom;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Checks that throw on a broken assumption of the native templates runtime.
 */
public final class TemplateAssertions {
    private TemplateAssertions() {
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new AssertionError("Unexpected null");
        }
        return value;
    }

    /**
     * The message is formatted with the argument when one is given.
     */
    public static <T> T assertNotNull(T value, String message, Object arg) {
        if (value == null) {
            throw new AssertionError(arg == null ? message : String.format(message, arg));
        }
        return value;
    }

    /**
     * Template state lives in plain fields, so it may only be touched from the main thread.
     */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread, not " + Thread.currentThread().getName());
        }
    }

    public static void assertOnUiThread() {
        checkThread();
    }

    /**
     * Reads a JSON object into a map of its top-level names and values; null or empty reads as an
     * empty map.
     */
    public static <V> Map<String, V> parseMap(String json) {
        Map<String, V> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, (V) object.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + json, e);
        }
        return map;
    }
}
