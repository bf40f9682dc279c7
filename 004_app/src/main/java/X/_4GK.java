/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4GK {
    public static _4GK A00() {
        return new _4GK();
    }
}
