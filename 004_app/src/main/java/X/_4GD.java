/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4GD {
    public static _4GD A00() {
        return new _4GD();
    }
}
