/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4HQ {
    public static _4HQ A00() {
        return new _4HQ();
    }
}
