package app.livingroom;

import java.util.Map;
import java.util.TreeMap;

/**
 * Encodes query parameters into one cache key: entries sorted by name as "name=value", joined by
 * "&", so equal parameters always give the same key.
 */
public final class QueryKeyEncoder {
    public static String encode(Map<String, String> params) {
        StringBuilder key = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (key.length() > 0) {
                key.append('&');
            }
            key.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return key.toString();
    }
}
