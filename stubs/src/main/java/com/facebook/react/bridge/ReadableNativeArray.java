// Stand-in for React Native's ReadableNativeArray: a JavaScript array copied out of the JS engine
// into Java values (null, Boolean, Number, String, Map, List); it counts the reads it serves.
package com.facebook.react.bridge;

import java.util.List;
import java.util.Map;

public class ReadableNativeArray implements ReadableArray {
    public static int jniPassCounter;

    private final List<Object> values;

    public ReadableNativeArray(List<Object> values) {
        this.values = values;
    }

    private Object value(int index) {
        jniPassCounter++;
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ReadableType getType(int index) {
        return ReadableType.of(value(index));
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) value(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) value(index)).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return ((Number) value(index)).intValue();
    }

    @Override
    public String getString(int index) {
        return (String) value(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        Object value = value(index);
        return value == null ? null : new ReadableNativeMap((Map<String, Object>) value);
    }

    @Override
    public ReadableArray getArray(int index) {
        Object value = value(index);
        return value == null ? null : new ReadableNativeArray((List<Object>) value);
    }
}
