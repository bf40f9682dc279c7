/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4G5 {
    public static _4G5 A00() {
        return new _4G5();
    }
}
