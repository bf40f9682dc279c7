package app.livingroom;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * The variables of a prefetched Relay query, turned into the key that tells two prefetches of one
 * query apart. Keys are written in sorted order, so equal variables always give the same key.
 */
public final class PrefetchVariables {
    /** The ids of every query a route has asked to prefetch. */
    public static final Set<String> queryIds = Collections.synchronizedSet(new HashSet<String>());

    private PrefetchVariables() {
    }

    /** A JSON object of the bundle's entries with its keys sorted; null for a null bundle. */
    public static String serialize(Bundle variables) {
        if (variables == null) {
            return null;
        }
        return toJson(variables).toString();
    }

    private static JSONObject toJson(Bundle bundle) {
        JSONObject object = new JSONObject();
        try {
            for (String key : new TreeSet<String>(bundle.keySet())) {
                object.put(key, toJsonValue(bundle.get(key)));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Bundle) {
            return toJson((Bundle) value);
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            Iterator it = ((Iterable) value).iterator();
            while (it.hasNext()) {
                array.put(toJsonValue(it.next()));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJsonValue(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof String) {
            return value;
        }
        return value.toString();
    }
}
