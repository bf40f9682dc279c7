package app.livingroom;

/**
 * Thrown when a Thrift struct is written with a field value its type does not allow, or without a
 * required field. kind tells the two apart (6 for a missing required field, 0 otherwise).
 */
public final class InvalidValueException extends EncodeException {
    public final int kind;

    public InvalidValueException(String message) {
        this(0, message);
    }

    public InvalidValueException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
