package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JSON object a call input's fields make, read by position in the order they were set.
 * Changes go through to the input's fields.
 */
public final class GraphQlObjectNode implements GraphQlNodeCloser {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    public final Map<String, Object> fields;

    public GraphQlObjectNode(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The node of input's fields, or null without an input. */
    public static GraphQlObjectNode of(GraphQlCallInput input) {
        return input == null ? null : new GraphQlObjectNode(input.data);
    }

    public int size() {
        return this.fields.size();
    }

    public String getKey(int index) {
        Iterator<String> keys = this.fields.keySet().iterator();
        for (int i = 0; i < index; i++) {
            keys.next();
        }
        return keys.next();
    }

    /** The value at index; a nested input or object comes back as its node. */
    public Object getValue(int index) {
        Object value = this.fields.get(getKey(index));
        if (value instanceof GraphQlCallInput) {
            return new GraphQlObjectNode(((GraphQlCallInput) value).data);
        }
        if (value instanceof Map) {
            return new GraphQlObjectNode((Map<String, Object>) value);
        }
        return value;
    }

    public void put(String key, Object value) {
        this.fields.put(key, value);
    }

    public void putString(String key, String value) {
        this.fields.put(key, value);
    }

    public void putNumber(String key, Number value) {
        this.fields.put(key, value);
    }

    public void putObject(String key, GraphQlObjectNode value) {
        this.fields.put(key, value);
    }

    /** Lets go of the node's fields once it has been written. */
    @Override
    public void close() {
        this.fields.clear();
    }

    /** Adds the values the running request supplies, where the node has none under their names. */
    public void applyContext(GraphQlRequestContext context) {
        for (Map.Entry<String, Object> entry : context.params.entrySet()) {
            if (!this.fields.containsKey(entry.getKey())) {
                this.fields.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Writes the node as JSON; enum values are written by name. */
    public void writeTo(Writer writer) {
        try {
            MAPPER.writeValue(writer, plain(this.fields));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write GraphQL params", e);
        }
    }

    private static Object plain(Object value) {
        if (value instanceof GraphQlCallInput) {
            return plain(((GraphQlCallInput) value).data);
        }
        if (value instanceof GraphQlObjectNode) {
            return plain(((GraphQlObjectNode) value).fields);
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), plain(entry.getValue()));
            }
            return out;
        }
        if (value instanceof Iterable) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                out.add(plain(item));
            }
            return out;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value == null || value instanceof Number || value instanceof Boolean || value instanceof String ? value : value.toString();
    }
}
