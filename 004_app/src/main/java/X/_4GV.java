/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4GV {
    public static _4GV A00() {
        return new _4GV();
    }
}
