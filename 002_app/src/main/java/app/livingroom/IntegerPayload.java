/*
 * Immutable pair of an Integer code and an optional payload. The one-argument constructor leaves
 * the payload null.
 */
package app.livingroom;

public final class IntegerPayload {
    public final Integer code;
    public final Object payload;

    public IntegerPayload(Integer code) {
        this.code = code;
        this.payload = null;
    }

    public IntegerPayload(Integer code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
