/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4I1 {
    public static _4I1 A00() {
        return new _4I1();
    }
}
