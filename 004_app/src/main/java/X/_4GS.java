/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4GS {
    public static _4GS A00() {
        return new _4GS();
    }
}
