package app.livingroom;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * JSON that could not be written or read by the app's mappers.
 */
public class JsonException extends JsonProcessingException {
    private static final long serialVersionUID = 1L;

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
