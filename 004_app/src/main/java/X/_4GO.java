/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4GO {
    public static _4GO A00() {
        return new _4GO();
    }
}
