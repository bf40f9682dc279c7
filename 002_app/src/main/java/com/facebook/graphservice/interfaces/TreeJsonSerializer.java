package com.facebook.graphservice.interfaces;

import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the JSON of a GraphQL response as a tree: each object a node whose fields are keyed by
 * the hash of their names, as the models read them, each array a list.
 */
public final class TreeJsonSerializer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String TYPE_NAME_FIELD = "__typename";

    /**
     * The response's top-level object as a model of the class, of the type named typeName. The
     * query's root field is one of the fields of that object.
     */
    public <T> T deserializeFromJson(String typeName, String rootField, Class<T> modelClass, int typeTag, String json) throws IOException {
        JsonNode root = MAPPER.readTree(json);
        if (root == null || !root.isObject()) {
            throw new IOException("The response of " + rootField + " is not a JSON object");
        }
        return toTree(root, typeName).reinterpret(modelClass, typeTag);
    }

    private static TreeJNI toTree(JsonNode object, String typeName) {
        Map<Integer, Object> fields = new HashMap<>();
        Iterator<Map.Entry<String, JsonNode>> entries = object.fields();
        while (entries.hasNext()) {
            Map.Entry<String, JsonNode> entry = entries.next();
            Object value = toValue(entry.getValue());
            if (value != null) {
                fields.put(entry.getKey().hashCode(), value);
            }
        }
        JsonNode type = object.get(TYPE_NAME_FIELD);
        return new TreeJNI(type != null && type.isTextual() ? type.asText() : typeName, fields);
    }

    private static Object toValue(JsonNode node) {
        if (node.isObject()) {
            return toTree(node, null);
        }
        if (node.isArray()) {
            List<Object> items = new ArrayList<>();
            for (JsonNode item : node) {
                Object value = toValue(item);
                if (value != null) {
                    items.add(value);
                }
            }
            return items;
        }
        if (node.isBoolean()) {
            return node.asBoolean();
        }
        if (node.isIntegralNumber()) {
            return node.canConvertToInt() ? (Object) node.asInt() : (Object) node.asLong();
        }
        if (node.isNumber()) {
            return node.asDouble();
        }
        return node.isNull() ? null : node.asText();
    }
}
