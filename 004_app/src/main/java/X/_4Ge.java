/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4Ge {
    public static _4Ge A00() {
        return new _4Ge();
    }
}
