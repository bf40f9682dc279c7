package app.livingroom;

/**
 * A value that could not be written as JSON.
 */
public class JsonWriteException extends JsonException {
    private static final long serialVersionUID = 1L;

    public JsonWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
