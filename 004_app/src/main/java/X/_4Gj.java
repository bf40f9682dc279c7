/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4Gj {
    public static _4Gj A00() {
        return new _4Gj();
    }
}
