package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads values out of parsed JSON where a missing or null node gives the default.
 */
public final class JsonUtil2 {
    private JsonUtil2() {
    }

    public static String getString(JsonNode node) {
        return node == null || node.isNull() ? null : node.asText();
    }

    public static int getInt(JsonNode node, int defaultValue) {
        return node == null || node.isNull() ? defaultValue : node.asInt(defaultValue);
    }

    /** The JSON tree of the text; malformed text gives null, or throws when rethrow is set. */
    public static JsonNode parse(String json, boolean rethrow) {
        try {
            return new ObjectMapper().readTree(json);
        } catch (IOException e) {
            if (rethrow) {
                throw new IllegalArgumentException("Malformed JSON", e);
            }
            return null;
        }
    }
}
