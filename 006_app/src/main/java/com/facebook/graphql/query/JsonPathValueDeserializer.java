/*
 * Maps JSON keys to reflective field handles on JsonPathValue. Each resolved handle is kept in one
 * class-wide map that is guarded by the class lock, so all instances and threads share it. Only
 * "value" is resolved here, and every other key goes to the base class.
 */
package com.facebook.graphql.query;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class JsonPathValueDeserializer extends FbJsonDeserializer {
    /**
     * Created on the first getField call and never cleared. It is read and written only inside the
     * synchronized block.
     */
    private static Map<String, FbJsonField> fieldCache;

    public JsonPathValueDeserializer() {
        setTargetClass(JsonPathValue.class);
    }

    @Override
    public final FbJsonField getField(String key) {
        FbJsonField jsonFieldJsonField;
        synchronized (JsonPathValueDeserializer.class) {
            if (fieldCache == null) {
                fieldCache = new HashMap<>();
            } else {
                jsonFieldJsonField = (FbJsonField) fieldCache.get(key);
                if (jsonFieldJsonField != null) {
                    return jsonFieldJsonField;
                }
            }

            try {
                // The case label is the hash of "value". A different key with the same hash fails
                // equals and falls through to default.
                switch (key.hashCode()) {
                    case 111972721:
                        if (key.equals("value")) {
                            jsonFieldJsonField = FbJsonField.jsonField(JsonPathValue.class.getDeclaredField("mValue"));
                            break;
                        }
                    default:
                        // Fields not declared here are resolved (and not cached) by the base class.
                        return super.getField(key);
                }
            } catch (Exception e) {
                // A reflection failure leaves the cache unchanged and is rethrown as an unchecked
                // exception.
                throw Throwables.propagate(e);
            }
            fieldCache.put(key, jsonFieldJsonField);
            return jsonFieldJsonField;
        }
    }
}
