/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4GA {
    public static _4GA A00() {
        return new _4GA();
    }
}
