package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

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
}
