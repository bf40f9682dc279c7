package com.facebook.graphservice.nativeutil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of values the graph service's native code hands back, copied when made.
 */
public class NativeList {
    private final List<Object> values;

    public NativeList(List<?> values) {
        this.values = Collections.unmodifiableList(new ArrayList<Object>(values));
    }
}
