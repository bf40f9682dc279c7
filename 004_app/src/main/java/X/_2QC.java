/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2QC {
    public static _2QC A00() {
        return new _2QC();
    }
}
