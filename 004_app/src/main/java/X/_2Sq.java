/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2Sq {
    public static _2Sq A00() {
        return new _2Sq();
    }
}
