/*
 * Stateless; A00 builds a fresh instance through the implicit default constructor.
 */
package X;

public final class _2NC {
    public static _2NC A00() {
        return new _2NC();
    }
}
