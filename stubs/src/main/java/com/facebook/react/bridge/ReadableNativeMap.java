// Stand-in for React Native's ReadableNativeMap: a JavaScript object copied out of the JS engine
// into Java values (null, Boolean, Number, String, Map, List); it counts the reads it serves.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.Map;

public class ReadableNativeMap implements ReadableMap {
    public static int mJniCallCounter;

    private final Map<String, Object> values;

    public ReadableNativeMap(Map<String, Object> values) {
        this.values = values;
    }

    private Object value(String name) {
        mJniCallCounter++;
        if (!values.containsKey(name)) {
            // A missing key throws IllegalArgumentException in this stub, unlike React Native,
            // which throws its own NoSuchKeyException.
            throw new IllegalArgumentException("No such key: " + name);
        }
        return values.get(name);
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = values.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public ReadableType getType(String name) {
        return ReadableType.of(value(name));
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) value(name);
    }

    @Override
    public double getDouble(String name) {
        return ((Number) value(name)).doubleValue();
    }

    @Override
    public String getString(String name) {
        return (String) value(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        Object value = value(name);
        return value == null ? null : new ReadableNativeMap((Map<String, Object>) value);
    }

    @Override
    public ReadableArray getArray(String name) {
        Object value = value(name);
        return value == null ? null : new ReadableNativeArray((java.util.List<Object>) value);
    }
}
