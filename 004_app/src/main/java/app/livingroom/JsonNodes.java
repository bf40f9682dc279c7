package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import com.fasterxml.jackson.databind.node.JsonNodeType;

public final class JsonNodes {
    public static boolean isNullOrEmpty(JsonNode jsonNode) {
        // A node whose type is JsonNodeType.NULL counts as empty only when isNull() is true. Any other node
        // counts as empty when size() is zero.
        return jsonNode == null || (jsonNode.getNodeType() == JsonNodeType.NULL && jsonNode.isNull()) || (jsonNode.getNodeType() != JsonNodeType.NULL && jsonNode.size() == 0);
    }

    public static boolean hasSameContent(JsonNode jsonNode, JsonNode jsonNode2) {
        // Two null or empty nodes are reported as different, not equal. Non-empty nodes are
        // compared by their toString text.
        return (isNullOrEmpty(jsonNode) || isNullOrEmpty(jsonNode2) || !jsonNode.toString().equals(jsonNode2.toString())) ? false : true;
    }
}
