/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4Fj {
    public static _4Fj A00() {
        return new _4Fj();
    }
}
