/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4G2 {
    public static _4G2 A00() {
        return new _4G2();
    }
}
