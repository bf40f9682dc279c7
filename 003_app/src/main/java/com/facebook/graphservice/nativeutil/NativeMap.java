package com.facebook.graphservice.nativeutil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of named values handed to the graph service, copied when made.
 */
public class NativeMap {
    private final Map<Object, Object> values;

    public NativeMap(Map<?, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(values));
    }
}
