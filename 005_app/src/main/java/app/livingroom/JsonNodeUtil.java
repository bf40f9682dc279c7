package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

public final class JsonNodeUtil {
    private JsonNodeUtil() {
    }

    /**
     * The text under the key, or the fallback when the node is null or has no such field, or the
     * field is JSON null.
     */
    public static String getString(JsonNode node, String key, String fallback) {
        JsonNode value = node == null ? null : node.get(key);
        return value == null || value.isNull() ? fallback : value.asText();
    }

    /**
     * The number under the key, or the fallback when the node is null or has no such field, or the
     * field is JSON null. Text is parsed as asInt does.
     */
    public static int getInt(JsonNode node, String key, int fallback) {
        JsonNode value = node == null ? null : node.get(key);
        return value == null || value.isNull() ? fallback : value.asInt(fallback);
    }

    /**
     * Two nulls count as equal; otherwise the trees are compared field by field.
     */
    public static boolean areEqual(JsonNode first, JsonNode second) {
        return first == null ? second == null : first.equals(second);
    }
}
