/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4F3 {
    public static _4F3 A00() {
        return new _4F3();
    }
}
