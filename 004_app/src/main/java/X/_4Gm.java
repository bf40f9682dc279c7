/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4Gm {
    public static _4Gm A00() {
        return new _4Gm();
    }
}
