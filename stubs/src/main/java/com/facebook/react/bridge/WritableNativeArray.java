// Stand-in for React Native's WritableNativeArray: a JavaScript array built in Java and handed to
// the JS engine, holding Java values (null, Boolean, Number, String, Map, List).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WritableNativeArray extends ReadableNativeArray {
    private final List<Object> items;

    public WritableNativeArray() {
        this(new ArrayList<>());
    }

    private WritableNativeArray(List<Object> items) {
        super(items);
        this.items = items;
    }

    public void pushMap(Map<String, ?> map) {
        this.items.add(map);
    }
}
