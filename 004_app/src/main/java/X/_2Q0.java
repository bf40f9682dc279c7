/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2Q0 {
    public static _2Q0 A00() {
        return new _2Q0();
    }
}
