/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4GE {
    public static _4GE A00() {
        return new _4GE();
    }
}
