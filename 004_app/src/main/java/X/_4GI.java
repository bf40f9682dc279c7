/*
 * Field-free type; A00 simply wraps the implicit public no-argument constructor.
 */
package X;

public final class _4GI {
    public static _4GI A00() {
        return new _4GI();
    }
}
