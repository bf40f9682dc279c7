/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4Eq {
    public static _4Eq A00() {
        return new _4Eq();
    }
}
