/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2TD {
    public static _2TD A00() {
        return new _2TD();
    }
}
