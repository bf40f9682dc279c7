/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4FW {
    public static _4FW A00() {
        return new _4FW();
    }
}
