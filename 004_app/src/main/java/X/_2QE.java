/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2QE {
    public static _2QE A00() {
        return new _2QE();
    }
}
