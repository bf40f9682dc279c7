/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2QR {
    public static _2QR A00() {
        return new _2QR();
    }
}
