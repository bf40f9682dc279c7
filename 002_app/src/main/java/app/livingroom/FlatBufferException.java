package app.livingroom;

/** A flat buffer could not be read: it is damaged or does not hold what was asked for. */
public class FlatBufferException extends RuntimeException {
    public FlatBufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
