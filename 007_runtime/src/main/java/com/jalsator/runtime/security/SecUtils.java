package com.jalsator.runtime.security;

import java.util.Map;

public final class SecUtils {
    private SecUtils() {
    }

    /**
     * The map's value for key, or defaultValue when it is missing or of another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getOrDefault(SecKeyConstant key, Map<String, Object> map, T defaultValue) {
        final Object value = map.get(key.name);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }
}
