/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4G6 {
    public static _4G6 A00() {
        return new _4G6();
    }
}
