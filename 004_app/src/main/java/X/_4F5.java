/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4F5 {
    public static _4F5 A00() {
        return new _4F5();
    }
}
