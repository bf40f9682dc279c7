/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4Ga {
    public static _4Ga A00() {
        return new _4Ga();
    }
}
