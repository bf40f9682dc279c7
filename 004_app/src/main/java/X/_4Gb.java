/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4Gb {
    public static _4Gb A00() {
        return new _4Gb();
    }
}
