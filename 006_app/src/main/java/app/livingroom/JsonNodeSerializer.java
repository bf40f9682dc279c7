package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Turns a value, usually a set of names, into its JSON tree; a set becomes an array, so its
 * toString() is the array text that analytics parameters carry.
 */
public final class JsonNodeSerializer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonNodeSerializer() {
    }

    public static JsonNode toJson(Object value) {
        return MAPPER.valueToTree(value);
    }
}
