/*
 * Wraps Jackson's ObjectMapper with short calls for writing a value as JSON text and reading it
 * back, by Class or by TypeReference. Each call turns Jackson's checked JsonProcessingException
 * into the app's own exception. JsonWriteException extends JsonException, so one catch of
 * JsonException covers both writing and reading.
 */
package app.livingroom;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A JSON object mapper with the app's short forms for writing a value as JSON text and reading
 * it back.
 */
public class JsonMapper extends ObjectMapper {
    private static final long serialVersionUID = 1L;

    public JsonMapper() {
    }

    /**
     * Copies the source mapper's configuration through ObjectMapper's copy constructor.
     */
    protected JsonMapper(JsonMapper source) {
        super(source);
    }

    public final String toJson(Object value) throws JsonWriteException {
        try {
            return writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // The message names the value's class, or says null when the value itself is null, so
            // it never fails while reporting a failure.
            throw new JsonWriteException("Cannot write " + (value == null ? null : value.getClass().getName()), e);
        }
    }

    public final <T> T fromJson(String json, Class<T> type) throws JsonException {
        try {
            return readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new JsonException("Cannot read " + type.getName(), e);
        }
    }

    /**
     * A TypeReference keeps generic arguments, such as a list's element type, which a Class can't
     * carry.
     */
    public final <T> T readTyped(String json, TypeReference<T> type) throws JsonException {
        try {
            return readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new JsonException("Cannot read " + type.getType(), e);
        }
    }
}
