/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4GN {
    public static _4GN A00() {
        return new _4GN();
    }
}
