/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2Py {
    public static _2Py A00() {
        return new _2Py();
    }
}
