package app.livingroom;

/**
 * Thrown when a JSValue is read as a type other than the one it holds.
 */
public final class JSValueTypeException extends RuntimeException {
    public final byte expectedTypeId;
    public final byte actualTypeId;

    public JSValueTypeException(byte expectedTypeId, byte actualTypeId) {
        super("Expected a JS " + JSValueTypes.name(expectedTypeId) + " but found " + JSValueTypes.name(actualTypeId));
        this.expectedTypeId = expectedTypeId;
        this.actualTypeId = actualTypeId;
    }
}
