/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4HP {
    public static _4HP A00() {
        return new _4HP();
    }
}
