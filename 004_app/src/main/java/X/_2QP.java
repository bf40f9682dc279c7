/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2QP {
    public static _2QP A00() {
        return new _2QP();
    }
}
