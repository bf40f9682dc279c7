/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4G9 {
    public static _4G9 A00() {
        return new _4G9();
    }
}
