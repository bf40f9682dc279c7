/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4HH {
    public static _4HH A00() {
        return new _4HH();
    }
}
