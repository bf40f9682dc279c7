/*
 * Typed put helpers over an insertion-ordered map, so keys come back in the order they were first
 * put; each helper replaces any earlier value stored under the same key.
 */
package app.livingroom;

import com.facebook.react.bridge.WritableNativeArray;

import java.util.LinkedHashMap;

/** A map handed to JavaScript: its values are null, booleans, numbers, strings, maps and arrays. */
public final class ParamMap2 extends LinkedHashMap<String, Object> {
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putDouble(String key, double value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    /**
     * Stores an explicit null, so the key is present with a null value rather than absent.
     */
    public void putNull(String key) {
        put(key, null);
    }

    public void putMap(String key, ParamMap2 value) {
        put(key, value);
    }

    public void putArray(String key, WritableNativeArray value) {
        put(key, value);
    }
}
