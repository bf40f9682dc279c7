package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    public static boolean hasString(JSONObject obj, String key) {
        // A key mapped to JSON null counts as absent.
        return obj.has(key) && !obj.isNull(key);
    }

    public static String getString(JSONObject obj, String key)  {
        try {
            // Returns null for a missing or null key instead of throwing.
            return hasString(obj, key) ? obj.getString(key) : null;
        } catch (JSONException e) {
            // The JSONException escapes unwrapped and unchecked; the return is never reached.
            throw sneakyThrow(e);
        }
    }

    /** Puts value under key; a null value removes the key. */
    public static void put(JSONObject obj, String key, String value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static void putStringOrNull(JSONObject obj, String key, String value) {
        try {
            if (value == null) {
                // JSONObject.NULL keeps the key present; put with a null value would remove the
                // key.
                obj.put(key, JSONObject.NULL);
            } else {
                obj.put(key, value);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void putLong(JSONObject obj, String key, long value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void putBoolean(JSONObject obj, String key, boolean value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The tracking codes of the props' nearest unit that has any; null when none has. */
    public static ArrayNode createNode(FeedProps props) {
        ArrayNode codes = createNodeOrEmpty(props);
        return codes.size() > 0 ? codes : null;
    }

    /** The tracking codes of the props' nearest unit that has any; an empty array when none has. */
    public static ArrayNode createNodeOrEmpty(FeedProps props) {
        return TrackingCodesProvider.getInstance(null).getTrackingCodes(props);
    }
}
