/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4GR {
    public static _4GR A00() {
        return new _4GR();
    }
}
