/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4GX {
    public static _4GX A00() {
        return new _4GX();
    }
}
