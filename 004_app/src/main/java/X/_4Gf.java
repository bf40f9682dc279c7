/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4Gf {
    public static _4Gf A00() {
        return new _4Gf();
    }
}
