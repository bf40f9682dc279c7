/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4I5 {
    public static _4I5 A00() {
        return new _4I5();
    }
}
