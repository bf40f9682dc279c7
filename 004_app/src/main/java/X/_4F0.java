/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4F0 {
    public static _4F0 A00() {
        return new _4F0();
    }
}
