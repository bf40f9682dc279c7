/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4HE {
    public static _4HE A00() {
        return new _4HE();
    }
}
