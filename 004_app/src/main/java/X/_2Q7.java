/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2Q7 {
    public static _2Q7 A00() {
        return new _2Q7();
    }
}
